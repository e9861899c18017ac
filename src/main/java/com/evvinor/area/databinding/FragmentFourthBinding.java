/*
 * Gives typed access to the twenty-two views of the fragment_fourth layout: three buttons, an
 * image, two LinearLayout containers, a ListView and sixteen TextViews. inflate builds the tree
 * and forwards its root to bind. bind looks up every id in declaration order and passes the
 * references to the private constructor, which stores them in final fields. If a lookup returns
 * null, bind stops at that id and throws a NullPointerException carrying the id's resource name,
 * so no partly filled instance is ever returned.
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

public final class FragmentFourthBinding implements ViewBinding {
  /**
   * The root view is kept private and exposed only through getRoot, which returns this same object
   * each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKML5;

  @NonNull
  public final Button btnReport5;

  @NonNull
  public final Button btnReturn43;

  @NonNull
  public final ImageView imageView2;

  /**
   * The two LinearLayout fields refer to containers inside the layout rather than to the root, so
   * adding children to them changes what is shown under getRoot().
   */
  @NonNull
  public final LinearLayout layoutBtnList4;

  @NonNull
  public final LinearLayout layoutResult4;

  /**
   * This ListView is a required view too; bind fails if the layout has no view with the
   * surveyDataList4 id.
   */
  @NonNull
  public final ListView surveyDataList4;

  @NonNull
  public final TextView textHa4;

  @NonNull
  public final TextView textM41;

  @NonNull
  public final TextView textM42;

  @NonNull
  public final TextView textMsq4;

  @NonNull
  public final TextView textRatio4;

  /**
   * Each of the five result data views and five result title views is looked up on its own, so if
   * any one of the ten is missing, the whole bind fails.
   */
  @NonNull
  public final TextView textResultData1;

  @NonNull
  public final TextView textResultData2;

  @NonNull
  public final TextView textResultData3;

  @NonNull
  public final TextView textResultData4;

  @NonNull
  public final TextView textResultData5;

  @NonNull
  public final TextView textResultTitle1;

  @NonNull
  public final TextView textResultTitle2;

  @NonNull
  public final TextView textResultTitle3;

  @NonNull
  public final TextView textResultTitle4;

  @NonNull
  public final TextView textResultTitle5;

  /**
   * Private, so instances come only from bind; the argument order here must match the order of the
   * constructor call at the end of bind, because every argument has a view type.
   */
  private FragmentFourthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKML5,
      @NonNull Button btnReport5, @NonNull Button btnReturn43, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutBtnList4, @NonNull LinearLayout layoutResult4,
      @NonNull ListView surveyDataList4, @NonNull TextView textHa4, @NonNull TextView textM41,
      @NonNull TextView textM42, @NonNull TextView textMsq4, @NonNull TextView textRatio4,
      @NonNull TextView textResultData1, @NonNull TextView textResultData2,
      @NonNull TextView textResultData3, @NonNull TextView textResultData4,
      @NonNull TextView textResultData5, @NonNull TextView textResultTitle1,
      @NonNull TextView textResultTitle2, @NonNull TextView textResultTitle3,
      @NonNull TextView textResultTitle4, @NonNull TextView textResultTitle5) {
    this.rootView = rootView;
    this.btnKML5 = btnKML5;
    this.btnReport5 = btnReport5;
    this.btnReturn43 = btnReturn43;
    this.imageView2 = imageView2;
    this.layoutBtnList4 = layoutBtnList4;
    this.layoutResult4 = layoutResult4;
    this.surveyDataList4 = surveyDataList4;
    this.textHa4 = textHa4;
    this.textM41 = textM41;
    this.textM42 = textM42;
    this.textMsq4 = textMsq4;
    this.textRatio4 = textRatio4;
    this.textResultData1 = textResultData1;
    this.textResultData2 = textResultData2;
    this.textResultData3 = textResultData3;
    this.textResultData4 = textResultData4;
    this.textResultData5 = textResultData5;
    this.textResultTitle1 = textResultTitle1;
    this.textResultTitle2 = textResultTitle2;
    this.textResultTitle3 = textResultTitle3;
    this.textResultTitle4 = textResultTitle4;
    this.textResultTitle5 = textResultTitle5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into params, and
    // the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root rather than the
    // parent; parent is used only to produce layout params.
    View root = inflater.inflate(R.layout.fragment_fourth, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the returned root unchanged; true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs, so it stays
    // attached if bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentFourthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from btnKML5 down to textResultTitle5; if both btnReport5 and textResultTitle3
      // are absent, the message names only btnReport5, because that check comes first.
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

      id = R.id.btnReturn43;
      Button btnReturn43 = rootView.findViewById(id);
      if (btnReturn43 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutBtnList4;
      LinearLayout layoutBtnList4 = rootView.findViewById(id);
      if (layoutBtnList4 == null) {
        break missingId;
      }

      id = R.id.layoutResult4;
      LinearLayout layoutResult4 = rootView.findViewById(id);
      if (layoutResult4 == null) {
        break missingId;
      }

      // findViewById is generic, so if this id belongs to a view that is not a ListView, the
      // implicit cast at the assignment throws ClassCastException instead of the missing-view
      // error.
      id = R.id.surveyDataList4;
      ListView surveyDataList4 = rootView.findViewById(id);
      if (surveyDataList4 == null) {
        break missingId;
      }

      id = R.id.textHa4;
      TextView textHa4 = rootView.findViewById(id);
      if (textHa4 == null) {
        break missingId;
      }

      id = R.id.textM41;
      TextView textM41 = rootView.findViewById(id);
      if (textM41 == null) {
        break missingId;
      }

      id = R.id.textM42;
      TextView textM42 = rootView.findViewById(id);
      if (textM42 == null) {
        break missingId;
      }

      id = R.id.textMsq4;
      TextView textMsq4 = rootView.findViewById(id);
      if (textMsq4 == null) {
        break missingId;
      }

      id = R.id.textRatio4;
      TextView textRatio4 = rootView.findViewById(id);
      if (textRatio4 == null) {
        break missingId;
      }

      id = R.id.textResultData1;
      TextView textResultData1 = rootView.findViewById(id);
      if (textResultData1 == null) {
        break missingId;
      }

      id = R.id.textResultData2;
      TextView textResultData2 = rootView.findViewById(id);
      if (textResultData2 == null) {
        break missingId;
      }

      id = R.id.textResultData3;
      TextView textResultData3 = rootView.findViewById(id);
      if (textResultData3 == null) {
        break missingId;
      }

      id = R.id.textResultData4;
      TextView textResultData4 = rootView.findViewById(id);
      if (textResultData4 == null) {
        break missingId;
      }

      id = R.id.textResultData5;
      TextView textResultData5 = rootView.findViewById(id);
      if (textResultData5 == null) {
        break missingId;
      }

      id = R.id.textResultTitle1;
      TextView textResultTitle1 = rootView.findViewById(id);
      if (textResultTitle1 == null) {
        break missingId;
      }

      id = R.id.textResultTitle2;
      TextView textResultTitle2 = rootView.findViewById(id);
      if (textResultTitle2 == null) {
        break missingId;
      }

      id = R.id.textResultTitle3;
      TextView textResultTitle3 = rootView.findViewById(id);
      if (textResultTitle3 == null) {
        break missingId;
      }

      id = R.id.textResultTitle4;
      TextView textResultTitle4 = rootView.findViewById(id);
      if (textResultTitle4 == null) {
        break missingId;
      }

      id = R.id.textResultTitle5;
      TextView textResultTitle5 = rootView.findViewById(id);
      if (textResultTitle5 == null) {
        break missingId;
      }

      // This is reached only when all twenty-two views were found; the cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentFourthBinding((ConstraintLayout) rootView, btnKML5, btnReport5,
          btnReturn43, imageView2, layoutBtnList4, layoutResult4, surveyDataList4, textHa4,
          textM41, textM42, textMsq4, textRatio4, textResultData1, textResultData2, textResultData3,
          textResultData4, textResultData5, textResultTitle1, textResultTitle2, textResultTitle3,
          textResultTitle4, textResultTitle5);
    }
    // id still holds the failed id; getResourceName gives its package:type/entry name for the
    // message and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
