/*
 * Binds the point_location layout, a LinearLayout root holding six text views, to typed fields for
 * a caller that fills them in. inflate loads the layout and passes its root to bind, which checks
 * each text view by id and throws if any is absent. relativeLayout4 is not looked up; it is the
 * root view itself, so it and getRoot refer to the same object.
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

public final class PointLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayout4;

  @NonNull
  public final TextView textStationNo4;

  @NonNull
  public final TextView textX4;

  @NonNull
  public final TextView textXa4;

  @NonNull
  public final TextView textY4;

  @NonNull
  public final TextView textYa4;

  @NonNull
  public final TextView textZ4;

  private PointLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout relativeLayout4,
      @NonNull TextView textStationNo4, @NonNull TextView textX4, @NonNull TextView textXa4,
      @NonNull TextView textY4, @NonNull TextView textYa4, @NonNull TextView textZ4) {
    this.rootView = rootView;
    this.relativeLayout4 = relativeLayout4;
    this.textStationNo4 = textStationNo4;
    this.textX4 = textX4;
    this.textXa4 = textXa4;
    this.textY4 = textY4;
    this.textYa4 = textYa4;
    this.textZ4 = textZ4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the LinearLayout root and not the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.point_location, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root doubles as relativeLayout4, so no lookup is needed; a root of any other type
      // throws ClassCastException here, before any id check.
      LinearLayout relativeLayout4 = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one, e.g. textStationNo4 before textX4.
      id = R.id.textStationNo4;
      TextView textStationNo4 = rootView.findViewById(id);
      if (textStationNo4 == null) {
        break missingId;
      }

      id = R.id.textX4;
      TextView textX4 = rootView.findViewById(id);
      if (textX4 == null) {
        break missingId;
      }

      id = R.id.textXa4;
      TextView textXa4 = rootView.findViewById(id);
      if (textXa4 == null) {
        break missingId;
      }

      id = R.id.textY4;
      TextView textY4 = rootView.findViewById(id);
      if (textY4 == null) {
        break missingId;
      }

      id = R.id.textYa4;
      TextView textYa4 = rootView.findViewById(id);
      if (textYa4 == null) {
        break missingId;
      }

      id = R.id.textZ4;
      TextView textZ4 = rootView.findViewById(id);
      if (textZ4 == null) {
        break missingId;
      }

      return new PointLocationBinding((LinearLayout) rootView, relativeLayout4, textStationNo4,
          textX4, textXa4, textY4, textYa4, textZ4);
    }
    // Only reached through a break, so id always holds a real view id that the layout lacks, and
    // getResourceName resolves it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
