/*
 * Binds the views of the fragment_third layout to typed fields, so callers reach its three
 * buttons, image, button row and list without looking each one up again. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds every required view by id in a fixed
 * order and builds an instance only when all six exist; otherwise it throws. The root must be a
 * ConstraintLayout because bind casts it, and getRoot returns that same view.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn31;

  @NonNull
  public final Button btn32;

  @NonNull
  public final Button btn33;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout navigationButtons3;

  @NonNull
  public final ListView surveyDataList;

  private FragmentThirdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn31,
      @NonNull Button btn32, @NonNull Button btn33, @NonNull ImageView imageView2,
      @NonNull LinearLayout navigationButtons3, @NonNull ListView surveyDataList) {
    this.rootView = rootView;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.imageView2 = imageView2;
    this.navigationButtons3 = navigationButtons3;
    this.surveyDataList = surveyDataList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because inflate with true would return the parent
    // rather than the layout root, and bind needs the root itself; the parent is still passed so
    // it can supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to that view's id; for example, if btn_32 is
    // absent, btn_31 was found and id equals R.id.btn_32 when the block ends.
    missingId: {
      id = R.id.btn_31;
      Button btn31 = rootView.findViewById(id);
      if (btn31 == null) {
        break missingId;
      }

      id = R.id.btn_32;
      Button btn32 = rootView.findViewById(id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn_33;
      Button btn33 = rootView.findViewById(id);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.navigation_buttons_3;
      LinearLayout navigationButtons3 = rootView.findViewById(id);
      if (navigationButtons3 == null) {
        break missingId;
      }

      id = R.id.surveyDataList;
      ListView surveyDataList = rootView.findViewById(id);
      if (surveyDataList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentThirdBinding((ConstraintLayout) rootView, btn31, btn32, btn33, imageView2,
          navigationButtons3, surveyDataList);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
