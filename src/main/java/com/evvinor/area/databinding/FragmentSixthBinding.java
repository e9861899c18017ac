/*
 * Gives typed access to four views of the fragment_sixth layout: a button, an image, a
 * LinearLayout and a title TextView. inflate builds the tree and passes its root to bind, which
 * looks up each id in turn before calling the private constructor. A missing id ends the lookups
 * and raises a NullPointerException that names it.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class FragmentSixthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturn63;

  @NonNull
  public final ImageView imageView2;

  /**
   * A LinearLayout container below the root; children added to it appear under getRoot().
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textTitle6;

  private FragmentSixthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn63,
      @NonNull ImageView imageView2, @NonNull LinearLayout linear, @NonNull TextView textTitle6) {
    this.rootView = rootView;
    this.btnReturn63 = btnReturn63;
    this.imageView2 = imageView2;
    this.linear = linear;
    this.textTitle6 = textTitle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSixthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSixthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout root; parent only supplies
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_sixth, parent, false);
    if (attachToParent) {
      // true with a null parent throws a NullPointerException; the view is attached before bind
      // runs, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSixthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both btnReturn63 and textTitle6 are absent, only btnReturn63 is named, because it is
      // checked first.
      id = R.id.btnReturn63;
      Button btnReturn63 = rootView.findViewById(id);
      if (btnReturn63 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textTitle6;
      TextView textTitle6 = rootView.findViewById(id);
      if (textTitle6 == null) {
        break missingId;
      }

      // This is reached only when all four views exist; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentSixthBinding((ConstraintLayout) rootView, btnReturn63, imageView2, linear,
          textTitle6);
    }
    // id holds the failed id; getResourceName throws Resources.NotFoundException if that id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
