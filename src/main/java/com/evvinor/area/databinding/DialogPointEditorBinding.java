/*
 * Binds the dialog_point_editor layout, a ConstraintLayout holding editable fields and text
 * labels, to typed public fields. bind looks up every view in order and either returns a fully
 * filled binding or throws, naming the first view it could not find. The inflate methods only
 * create the view tree and delegate to bind. The editable fields are exposed as EditText, so their
 * text is reachable directly through these references.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class DialogPointEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAlertAzimuthNo;

  @NonNull
  public final EditText editTextAlertDistanceNo;

  @NonNull
  public final EditText editTextAlertInclinationNo;

  @NonNull
  public final EditText editTextAlertStationNo;

  @NonNull
  public final EditText editTextAlertTargetNo;

  @NonNull
  public final TextView textAlertAzimuth;

  @NonNull
  public final TextView textAlertDistance;

  @NonNull
  public final TextView textAlertInclination;

  @NonNull
  public final TextView textAlertStation;

  @NonNull
  public final TextView textAlertTarget;

  /**
   * Receives views in bind's lookup order, the five EditTexts first and then the five TextViews;
   * neighbours of the same type could be swapped in the call without a compile error.
   */
  private DialogPointEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAlertAzimuthNo, @NonNull EditText editTextAlertDistanceNo,
      @NonNull EditText editTextAlertInclinationNo, @NonNull EditText editTextAlertStationNo,
      @NonNull EditText editTextAlertTargetNo, @NonNull TextView textAlertAzimuth,
      @NonNull TextView textAlertDistance, @NonNull TextView textAlertInclination,
      @NonNull TextView textAlertStation, @NonNull TextView textAlertTarget) {
    this.rootView = rootView;
    this.editTextAlertAzimuthNo = editTextAlertAzimuthNo;
    this.editTextAlertDistanceNo = editTextAlertDistanceNo;
    this.editTextAlertInclinationNo = editTextAlertInclinationNo;
    this.editTextAlertStationNo = editTextAlertStationNo;
    this.editTextAlertTargetNo = editTextAlertTargetNo;
    this.textAlertAzimuth = textAlertAzimuth;
    this.textAlertDistance = textAlertDistance;
    this.textAlertInclination = textAlertInclination;
    this.textAlertStation = textAlertStation;
    this.textAlertTarget = textAlertTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no container
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the dialog's own root, which
    // bind requires. Attaching is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_point_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check leaves this labeled block with id naming the absent view, and control
    // reaches the throw below.
    missingId: {
      // Resource ids keep their underscores, here editTextAlert_AzimuthNo, while the field drops
      // them, so searching the layout for the field name finds nothing.
      id = R.id.editTextAlert_AzimuthNo;
      EditText editTextAlertAzimuthNo = rootView.findViewById(id);
      if (editTextAlertAzimuthNo == null) {
        break missingId;
      }

      id = R.id.editTextAlert_DistanceNo;
      EditText editTextAlertDistanceNo = rootView.findViewById(id);
      if (editTextAlertDistanceNo == null) {
        break missingId;
      }

      id = R.id.editTextAlert_InclinationNo;
      EditText editTextAlertInclinationNo = rootView.findViewById(id);
      if (editTextAlertInclinationNo == null) {
        break missingId;
      }

      id = R.id.editTextAlert_StationNo;
      EditText editTextAlertStationNo = rootView.findViewById(id);
      if (editTextAlertStationNo == null) {
        break missingId;
      }

      id = R.id.editTextAlert_TargetNo;
      EditText editTextAlertTargetNo = rootView.findViewById(id);
      if (editTextAlertTargetNo == null) {
        break missingId;
      }

      id = R.id.textAlert_Azimuth;
      // A view found under this id must be a TextView; any other type fails with
      // ClassCastException at the assignment, before the null check.
      TextView textAlertAzimuth = rootView.findViewById(id);
      if (textAlertAzimuth == null) {
        break missingId;
      }

      id = R.id.textAlert_Distance;
      TextView textAlertDistance = rootView.findViewById(id);
      if (textAlertDistance == null) {
        break missingId;
      }

      id = R.id.textAlert_Inclination;
      TextView textAlertInclination = rootView.findViewById(id);
      if (textAlertInclination == null) {
        break missingId;
      }

      id = R.id.textAlert_Station;
      TextView textAlertStation = rootView.findViewById(id);
      if (textAlertStation == null) {
        break missingId;
      }

      id = R.id.textAlert_Target;
      TextView textAlertTarget = rootView.findViewById(id);
      if (textAlertTarget == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups have succeeded.
      return new DialogPointEditorBinding((ConstraintLayout) rootView, editTextAlertAzimuthNo,
          editTextAlertDistanceNo, editTextAlertInclinationNo, editTextAlertStationNo,
          editTextAlertTargetNo, textAlertAzimuth, textAlertDistance, textAlertInclination,
          textAlertStation, textAlertTarget);
    }
    // Produces the full name of the failed id, such as com.evvinor.area:id/textAlert_Target when
    // that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
