/*
 * Binds the content_main layout to one public final field per view: a CoordinatorLayout holding
 * text fields, a frame layout, two plain views, a CameraX PreviewView and a zoom SeekBar. Inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up every view in a
 * fixed order, stops at the first one that is absent and reports its resource name. Only when all
 * views are found does it call the private constructor. The returned object therefore holds
 * non-null references tied to the one view tree it was bound to.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textAltitude;

  @NonNull
  public final TextView textAltitudeNo;

  @NonNull
  public final TextView textAzimuth;

  @NonNull
  public final TextView textAzimuthNo;

  @NonNull
  public final TextView textDecl;

  @NonNull
  public final TextView textInclination;

  @NonNull
  public final TextView textInclinationNo;

  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textLatitudeNo;

  @NonNull
  public final TextView textLongitude;

  @NonNull
  public final TextView textLongitudeNo;

  @NonNull
  public final TextView textMagStrength;

  @NonNull
  public final TextView textMagStrengthTN;

  @NonNull
  public final TextView textMagStrengthU;

  @NonNull
  public final TextView textMillibar;

  @NonNull
  public final TextView textMillibarNo;

  @NonNull
  public final TextView textNoCompass;

  @NonNull
  public final TextView textNoGps;

  @NonNull
  public final TextView textRoll;

  @NonNull
  public final TextView textRollNo;

  @NonNull
  public final TextView textZoomBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Looked up and checked like the other views; nothing here starts a camera or connects a preview
   * to it.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final SeekBar zoomSeekBar;

  /**
   * Takes the root and then each view in the order bind looks them up. Many arguments share the
   * type TextView, so swapping two in the call would still compile but bind fields to the wrong
   * widgets.
   */
  private ContentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textAltitude,
      @NonNull TextView textAltitudeNo, @NonNull TextView textAzimuth,
      @NonNull TextView textAzimuthNo, @NonNull TextView textDecl,
      @NonNull TextView textInclination, @NonNull TextView textInclinationNo,
      @NonNull TextView textLatitude, @NonNull TextView textLatitudeNo,
      @NonNull TextView textLongitude, @NonNull TextView textLongitudeNo,
      @NonNull TextView textMagStrength, @NonNull TextView textMagStrengthTN,
      @NonNull TextView textMagStrengthU, @NonNull TextView textMillibar,
      @NonNull TextView textMillibarNo, @NonNull TextView textNoCompass,
      @NonNull TextView textNoGps, @NonNull TextView textRoll, @NonNull TextView textRollNo,
      @NonNull TextView textZoomBar, @NonNull View view1, @NonNull View view2,
      @NonNull PreviewView viewFinder, @NonNull SeekBar zoomSeekBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textAltitude = textAltitude;
    this.textAltitudeNo = textAltitudeNo;
    this.textAzimuth = textAzimuth;
    this.textAzimuthNo = textAzimuthNo;
    this.textDecl = textDecl;
    this.textInclination = textInclination;
    this.textInclinationNo = textInclinationNo;
    this.textLatitude = textLatitude;
    this.textLatitudeNo = textLatitudeNo;
    this.textLongitude = textLongitude;
    this.textLongitudeNo = textLongitudeNo;
    this.textMagStrength = textMagStrength;
    this.textMagStrengthTN = textMagStrengthTN;
    this.textMagStrengthU = textMagStrengthU;
    this.textMillibar = textMillibar;
    this.textMillibarNo = textMillibarNo;
    this.textNoCompass = textNoCompass;
    this.textNoGps = textNoGps;
    this.textRoll = textRoll;
    this.textRollNo = textRollNo;
    this.textZoomBar = textZoomBar;
    this.view1 = view1;
    this.view2 = view2;
    this.viewFinder = viewFinder;
    this.zoomSeekBar = zoomSeekBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same object given to bind, so placing it on screen shows every widget referenced by the
    // fields, each being this view or one of its descendants.
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw with id still holding the view that was not found.
    missingId: {
      // Lookup order decides which view is named when several are absent: if both frameLayout and
      // zoomSeekBar are missing, the break happens here and only frameLayout is reported.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textAltitude;
      // findViewById searches rootView and its descendants and returns a generic type. A view with
      // this id that is not a TextView fails with ClassCastException on assignment instead of
      // reaching the null check.
      TextView textAltitude = rootView.findViewById(id);
      if (textAltitude == null) {
        break missingId;
      }

      id = R.id.textAltitudeNo;
      TextView textAltitudeNo = rootView.findViewById(id);
      if (textAltitudeNo == null) {
        break missingId;
      }

      id = R.id.textAzimuth;
      TextView textAzimuth = rootView.findViewById(id);
      if (textAzimuth == null) {
        break missingId;
      }

      id = R.id.textAzimuthNo;
      TextView textAzimuthNo = rootView.findViewById(id);
      if (textAzimuthNo == null) {
        break missingId;
      }

      id = R.id.textDecl;
      TextView textDecl = rootView.findViewById(id);
      if (textDecl == null) {
        break missingId;
      }

      id = R.id.textInclination;
      TextView textInclination = rootView.findViewById(id);
      if (textInclination == null) {
        break missingId;
      }

      id = R.id.textInclinationNo;
      TextView textInclinationNo = rootView.findViewById(id);
      if (textInclinationNo == null) {
        break missingId;
      }

      id = R.id.textLatitude;
      TextView textLatitude = rootView.findViewById(id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.textLatitudeNo;
      TextView textLatitudeNo = rootView.findViewById(id);
      if (textLatitudeNo == null) {
        break missingId;
      }

      id = R.id.textLongitude;
      TextView textLongitude = rootView.findViewById(id);
      if (textLongitude == null) {
        break missingId;
      }

      id = R.id.textLongitudeNo;
      TextView textLongitudeNo = rootView.findViewById(id);
      if (textLongitudeNo == null) {
        break missingId;
      }

      id = R.id.textMagStrength;
      TextView textMagStrength = rootView.findViewById(id);
      if (textMagStrength == null) {
        break missingId;
      }

      id = R.id.textMagStrengthTN;
      TextView textMagStrengthTN = rootView.findViewById(id);
      if (textMagStrengthTN == null) {
        break missingId;
      }

      id = R.id.textMagStrengthU;
      TextView textMagStrengthU = rootView.findViewById(id);
      if (textMagStrengthU == null) {
        break missingId;
      }

      id = R.id.textMillibar;
      TextView textMillibar = rootView.findViewById(id);
      if (textMillibar == null) {
        break missingId;
      }

      id = R.id.textMillibarNo;
      TextView textMillibarNo = rootView.findViewById(id);
      if (textMillibarNo == null) {
        break missingId;
      }

      id = R.id.textNoCompass;
      TextView textNoCompass = rootView.findViewById(id);
      if (textNoCompass == null) {
        break missingId;
      }

      id = R.id.textNoGps;
      TextView textNoGps = rootView.findViewById(id);
      if (textNoGps == null) {
        break missingId;
      }

      id = R.id.textRoll;
      TextView textRoll = rootView.findViewById(id);
      if (textRoll == null) {
        break missingId;
      }

      id = R.id.textRollNo;
      TextView textRollNo = rootView.findViewById(id);
      if (textRollNo == null) {
        break missingId;
      }

      id = R.id.textZoomBar;
      TextView textZoomBar = rootView.findViewById(id);
      if (textZoomBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zoomSeekBar;
      // Last lookup; reaching the return below means every field has a non-null view.
      SeekBar zoomSeekBar = rootView.findViewById(id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a CoordinatorLayout still
      // gets its missing views reported first, and otherwise fails here with ClassCastException.
      return new ContentMainBinding((CoordinatorLayout) rootView, frameLayout, textAltitude,
          textAltitudeNo, textAzimuth, textAzimuthNo, textDecl, textInclination,
          textInclinationNo, textLatitude, textLatitudeNo, textLongitude, textLongitudeNo,
          textMagStrength, textMagStrengthTN, textMagStrengthU, textMillibar, textMillibarNo,
          textNoCompass, textNoGps, textRoll, textRollNo, textZoomBar, view1, view2, viewFinder,
          zoomSeekBar);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, an absent
    // textNoGps would give a string such as com.evvinor.area:id/textNoGps.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
