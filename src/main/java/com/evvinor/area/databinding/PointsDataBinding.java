/*
 * Binds the points_data layout, a LinearLayout root with six text views, to typed fields so a
 * caller can fill them without repeated lookups. The inflate overloads load the layout and pass
 * its root to bind. bind requires every text view to be present and otherwise throws, naming the
 * first missing id. relativeLayout1 is the root view itself rather than a child, so it and getRoot
 * refer to the same object.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class PointsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView textAzimuthNo3;

  @NonNull
  public final TextView textDistanceNo3;

  @NonNull
  public final TextView textInclinationNo3;

  @NonNull
  public final TextView textListBar3;

  @NonNull
  public final TextView textStationNo3;

  @NonNull
  public final TextView textTargetNo3;

  private PointsDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout relativeLayout1,
      @NonNull TextView textAzimuthNo3, @NonNull TextView textDistanceNo3,
      @NonNull TextView textInclinationNo3, @NonNull TextView textListBar3,
      @NonNull TextView textStationNo3, @NonNull TextView textTargetNo3) {
    this.rootView = rootView;
    this.relativeLayout1 = relativeLayout1;
    this.textAzimuthNo3 = textAzimuthNo3;
    this.textDistanceNo3 = textDistanceNo3;
    this.textInclinationNo3 = textInclinationNo3;
    this.textListBar3 = textListBar3;
    this.textStationNo3 = textStationNo3;
    this.textTargetNo3 = textTargetNo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false even when attaching, because an attaching inflate returns the parent, which would
    // make bind search the wrong view and cast it.
    View root = inflater.inflate(R.layout.points_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is used directly as relativeLayout1; if it is not a LinearLayout the cast throws
      // ClassCastException before any id is checked.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      // Views are checked in this order, so with both textAzimuthNo3 and textTargetNo3 absent the
      // error names textAzimuthNo3.
      id = R.id.textAzimuthNo3;
      TextView textAzimuthNo3 = rootView.findViewById(id);
      if (textAzimuthNo3 == null) {
        break missingId;
      }

      id = R.id.textDistanceNo3;
      TextView textDistanceNo3 = rootView.findViewById(id);
      if (textDistanceNo3 == null) {
        break missingId;
      }

      id = R.id.textInclinationNo3;
      TextView textInclinationNo3 = rootView.findViewById(id);
      if (textInclinationNo3 == null) {
        break missingId;
      }

      id = R.id.textListBar3;
      TextView textListBar3 = rootView.findViewById(id);
      if (textListBar3 == null) {
        break missingId;
      }

      id = R.id.textStationNo3;
      TextView textStationNo3 = rootView.findViewById(id);
      if (textStationNo3 == null) {
        break missingId;
      }

      id = R.id.textTargetNo3;
      TextView textTargetNo3 = rootView.findViewById(id);
      if (textTargetNo3 == null) {
        break missingId;
      }

      // Built only after all six lookups return non-null, which keeps every @NonNull field filled.
      return new PointsDataBinding((LinearLayout) rootView, relativeLayout1, textAzimuthNo3,
          textDistanceNo3, textInclinationNo3, textListBar3, textStationNo3, textTargetNo3);
    }
    // id still holds the failed lookup's id, which getResourceName converts to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
