/*
 * Gives typed access to the views of the fragment_first layout, so callers read fields instead of
 * looking up ids again. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required id under that root in a fixed order and hands all the references to the
 * private constructor. If any id is absent, bind throws a NullPointerException that names it, so
 * an instance exists only when all twenty views were found.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class FragmentFirstBinding implements ViewBinding {
  /**
   * Holds the root view; bind fills it by casting the view it was given, and getRoot returns the
   * same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn11, btn12 and btn13 are matched to the ids btn_11, btn_12 and btn_13, so the field names
   * lack the underscore that the layout ids have.
   */
  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btnUnit;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Spinner spinnerFileList;

  /**
   * This is the only editable field type in the binding; every other text field is a plain
   * TextView.
   */
  @NonNull
  public final EditText textFileName;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textWelcome;

  /**
   * Private, so bind is the only way to create an instance; each final field is assigned once here
   * and never changes afterwards.
   */
  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn11,
      @NonNull Button btn12, @NonNull Button btn13, @NonNull Button btnUnit,
      @NonNull ImageView imageView2, @NonNull Spinner spinnerFileList,
      @NonNull EditText textFileName, @NonNull TextView textUnit, @NonNull TextView textView1,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btnUnit = btnUnit;
    this.imageView2 = imageView2;
    this.spinnerFileList = spinnerFileList;
    this.textFileName = textFileName;
    this.textUnit = textUnit;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the layout's own root rather than the
    // parent, and bind needs that root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root unchanged; passing true with a null
      // parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent before bind runs, so it stays
    // attached even if bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: if both btn_12 and textWelcome are
      // absent, only btn_12 appears in the message.
      id = R.id.btn_11;
      Button btn11 = rootView.findViewById(id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_12;
      Button btn12 = rootView.findViewById(id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn_13;
      Button btn13 = rootView.findViewById(id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      Button btnUnit = rootView.findViewById(id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.spinnerFileList;
      Spinner spinnerFileList = rootView.findViewById(id);
      if (spinnerFileList == null) {
        break missingId;
      }

      id = R.id.textFileName;
      EditText textFileName = rootView.findViewById(id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = rootView.findViewById(id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      TextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeeded; the cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentFirstBinding((ConstraintLayout) rootView, btn11, btn12, btn13, btnUnit,
          imageView2, spinnerFileList, textFileName, textUnit, textView1, textView10, textView11,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
          textWelcome);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/entry name and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
