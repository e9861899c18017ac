/*
 * Gives typed access to the twenty views of the fragment_second layout: seven buttons, three
 * editable fields, eight TextViews and two untyped views. inflate creates the tree and passes the
 * root to bind. bind finds every id in a fixed order before calling the private constructor. A
 * single missing id makes bind throw a NullPointerException naming that id, so every field of a
 * returned instance refers to a found view.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class FragmentSecondBinding implements ViewBinding {
  /**
   * Holds the root view; bind fills it by casting the view passed in, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn21;

  @NonNull
  public final Button btn22;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btnAngleT;

  @NonNull
  public final Button btnRecord2;

  @NonNull
  public final Button btnStation;

  @NonNull
  public final Button btnTarget;

  /**
   * editTextDistanceNo, textAzimuthTNo and textInclinationTNo are the three editable fields; the
   * last two are EditText although their names start with text.
   */
  @NonNull
  public final EditText editTextDistanceNo;

  @NonNull
  public final EditText textAzimuthTNo;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textDown1;

  @NonNull
  public final TextView textDown2;

  @NonNull
  public final EditText textInclinationTNo;

  /**
   * Bound to the id text_M; the underscore is dropped in the field name.
   */
  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textStation;

  @NonNull
  public final TextView textTarget;

  @NonNull
  public final TextView textUp1;

  @NonNull
  public final TextView textUp2;

  /**
   * view3 and view4 are typed as plain View, so a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to create an instance; the argument order must match the
   * constructor call at the end of bind.
   */
  private FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn21,
      @NonNull Button btn22, @NonNull Button btn23, @NonNull Button btnAngleT,
      @NonNull Button btnRecord2, @NonNull Button btnStation, @NonNull Button btnTarget,
      @NonNull EditText editTextDistanceNo, @NonNull EditText textAzimuthTNo,
      @NonNull TextView textDistance, @NonNull TextView textDown1, @NonNull TextView textDown2,
      @NonNull EditText textInclinationTNo, @NonNull TextView textM, @NonNull TextView textStation,
      @NonNull TextView textTarget, @NonNull TextView textUp1, @NonNull TextView textUp2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btnAngleT = btnAngleT;
    this.btnRecord2 = btnRecord2;
    this.btnStation = btnStation;
    this.btnTarget = btnTarget;
    this.editTextDistanceNo = editTextDistanceNo;
    this.textAzimuthTNo = textAzimuthTNo;
    this.textDistance = textDistance;
    this.textDown1 = textDown1;
    this.textDown2 = textDown2;
    this.textInclinationTNo = textInclinationTNo;
    this.textM = textM;
    this.textStation = textStation;
    this.textTarget = textTarget;
    this.textUp1 = textUp1;
    this.textUp2 = textUp2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no layout params from a container, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root that bind needs rather than
    // the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      // true with a null parent throws a NullPointerException here; the view is attached before
      // bind runs, so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed order; if both btn_22 and view4 are absent, the message names
      // only btn_22.
      id = R.id.btn_21;
      Button btn21 = rootView.findViewById(id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn_22;
      Button btn22 = rootView.findViewById(id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn_23;
      Button btn23 = rootView.findViewById(id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btnAngleT;
      Button btnAngleT = rootView.findViewById(id);
      if (btnAngleT == null) {
        break missingId;
      }

      id = R.id.btnRecord2;
      Button btnRecord2 = rootView.findViewById(id);
      if (btnRecord2 == null) {
        break missingId;
      }

      id = R.id.btnStation;
      Button btnStation = rootView.findViewById(id);
      if (btnStation == null) {
        break missingId;
      }

      id = R.id.btnTarget;
      Button btnTarget = rootView.findViewById(id);
      if (btnTarget == null) {
        break missingId;
      }

      id = R.id.editTextDistanceNo;
      EditText editTextDistanceNo = rootView.findViewById(id);
      if (editTextDistanceNo == null) {
        break missingId;
      }

      id = R.id.textAzimuthTNo;
      // findViewById is generic, so if this id belongs to a view that is not an EditText, the
      // implicit cast at this assignment throws ClassCastException rather than the missing-view
      // error.
      EditText textAzimuthTNo = rootView.findViewById(id);
      if (textAzimuthTNo == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textDown1;
      TextView textDown1 = rootView.findViewById(id);
      if (textDown1 == null) {
        break missingId;
      }

      id = R.id.textDown2;
      TextView textDown2 = rootView.findViewById(id);
      if (textDown2 == null) {
        break missingId;
      }

      id = R.id.textInclinationTNo;
      EditText textInclinationTNo = rootView.findViewById(id);
      if (textInclinationTNo == null) {
        break missingId;
      }

      id = R.id.text_M;
      TextView textM = rootView.findViewById(id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.textStation;
      TextView textStation = rootView.findViewById(id);
      if (textStation == null) {
        break missingId;
      }

      id = R.id.textTarget;
      TextView textTarget = rootView.findViewById(id);
      if (textTarget == null) {
        break missingId;
      }

      id = R.id.textUp1;
      TextView textUp1 = rootView.findViewById(id);
      if (textUp1 == null) {
        break missingId;
      }

      id = R.id.textUp2;
      TextView textUp2 = rootView.findViewById(id);
      if (textUp2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // This is reached only when all twenty views were found; the cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentSecondBinding((ConstraintLayout) rootView, btn21, btn22, btn23, btnAngleT,
          btnRecord2, btnStation, btnTarget, editTextDistanceNo, textAzimuthTNo, textDistance,
          textDown1, textDown2, textInclinationTNo, textM, textStation, textTarget, textUp1,
          textUp2, view3, view4);
    }
    // id still holds the failed id; getResourceName formats it as package:type/entry and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
