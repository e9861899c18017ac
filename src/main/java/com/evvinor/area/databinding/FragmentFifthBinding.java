/*
 * Binds the fragment_fifth layout to one typed field per view: a ConstraintLayout holding three
 * buttons, an image, two linear layouts, a list view and several text views. Either inflate path
 * builds the tree and passes it to bind. bind resolves the views in a fixed order and throws on
 * the first absent one, so a returned binding never has a null field. The binding only holds
 * references; it sets no listeners, adapters or text.
 */
package com.evvinor.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvinor.area.R;

public final class FragmentFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKML5;

  @NonNull
  public final Button btnReport5;

  @NonNull
  public final Button btnReturn53;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutBtnList5;

  @NonNull
  public final LinearLayout layoutResult5;

  @NonNull
  public final ListView surveyDataList5;

  @NonNull
  public final TextView textHa5;

  @NonNull
  public final TextView textM5;

  @NonNull
  public final TextView textResultData51;

  @NonNull
  public final TextView textResultData52;

  @NonNull
  public final TextView textResultTitle51;

  @NonNull
  public final TextView textResultTitle52;

  /**
   * Called only from bind, with thirteen views in lookup order; the private access ensures every
   * instance comes from a successful bind.
   */
  private FragmentFifthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKML5,
      @NonNull Button btnReport5, @NonNull Button btnReturn53, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutBtnList5, @NonNull LinearLayout layoutResult5,
      @NonNull ListView surveyDataList5, @NonNull TextView textHa5, @NonNull TextView textM5,
      @NonNull TextView textResultData51, @NonNull TextView textResultData52,
      @NonNull TextView textResultTitle51, @NonNull TextView textResultTitle52) {
    this.rootView = rootView;
    this.btnKML5 = btnKML5;
    this.btnReport5 = btnReport5;
    this.btnReturn53 = btnReturn53;
    this.imageView2 = imageView2;
    this.layoutBtnList5 = layoutBtnList5;
    this.layoutResult5 = layoutResult5;
    this.surveyDataList5 = surveyDataList5;
    this.textHa5 = textHa5;
    this.textM5 = textM5;
    this.textResultData51 = textResultData51;
    this.textResultData52 = textResultData52;
    this.textResultTitle51 = textResultTitle51;
    this.textResultTitle52 = textResultTitle52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFifthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root then has no layout
    // parameters supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps LayoutInflater returning the fragment's own root instead of the parent,
    // so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_fifth, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFifthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed null check jumps past the return to the throw at the end, carrying the id of that
    // view; views after it are never looked up.
    missingId: {
      // First in the order, so if btnKML5 and another view are both missing, only btnKML5 is
      // named.
      id = R.id.btnKML5;
      Button btnKML5 = rootView.findViewById(id);
      if (btnKML5 == null) {
        break missingId;
      }

      id = R.id.btnReport5;
      Button btnReport5 = rootView.findViewById(id);
      if (btnReport5 == null) {
        break missingId;
      }

      id = R.id.btnReturn53;
      Button btnReturn53 = rootView.findViewById(id);
      if (btnReturn53 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutBtnList5;
      LinearLayout layoutBtnList5 = rootView.findViewById(id);
      if (layoutBtnList5 == null) {
        break missingId;
      }

      id = R.id.layoutResult5;
      LinearLayout layoutResult5 = rootView.findViewById(id);
      if (layoutResult5 == null) {
        break missingId;
      }

      id = R.id.surveyDataList5;
      // findViewById returns a generic View subtype; a view with this id of another type throws
      // ClassCastException on this assignment rather than reaching the check below.
      ListView surveyDataList5 = rootView.findViewById(id);
      if (surveyDataList5 == null) {
        break missingId;
      }

      id = R.id.textHa5;
      TextView textHa5 = rootView.findViewById(id);
      if (textHa5 == null) {
        break missingId;
      }

      id = R.id.textM5;
      TextView textM5 = rootView.findViewById(id);
      if (textM5 == null) {
        break missingId;
      }

      id = R.id.textResultData51;
      TextView textResultData51 = rootView.findViewById(id);
      if (textResultData51 == null) {
        break missingId;
      }

      id = R.id.textResultData52;
      TextView textResultData52 = rootView.findViewById(id);
      if (textResultData52 == null) {
        break missingId;
      }

      id = R.id.textResultTitle51;
      TextView textResultTitle51 = rootView.findViewById(id);
      if (textResultTitle51 == null) {
        break missingId;
      }

      id = R.id.textResultTitle52;
      TextView textResultTitle52 = rootView.findViewById(id);
      if (textResultTitle52 == null) {
        break missingId;
      }

      // All lookups have passed; casting the root to ConstraintLayout here throws
      // ClassCastException if the layout's top view is another type.
      return new FragmentFifthBinding((ConstraintLayout) rootView, btnKML5, btnReport5,
          btnReturn53, imageView2, layoutBtnList5, layoutResult5, surveyDataList5, textHa5, textM5,
          textResultData51, textResultData52, textResultTitle51, textResultTitle52);
    }
    // Converts the numeric id into its package:type/entry name, so the message reads like
    // com.evvinor.area:id/textM5 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
