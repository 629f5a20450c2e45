/*
 * Gives typed access to the views of the fragment_analysis layout, plus the static methods that
 * create or attach its binding. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls inflateInternal with
 * the layout id. The bind pair does the same for a view that is already inflated. The five view
 * fields are set once in the constructor from the array slots the subclass reads, and they never
 * change.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.fragment_analysis: the search field and button, and the strength,
 * cardiopulmonary and mobility lists.
 */
public abstract class FragmentAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final Button analysisBtn;

  @NonNull
  public final TextView analysisInput;

  @NonNull
  public final RecyclerView cardiopulmonaryRecyclerview;

  @NonNull
  public final RecyclerView mobilityRecyclerview;

  @NonNull
  public final RecyclerView strengthRecyclerview;

  /**
   * The local field count tells the parent how many observable fields to track. The subclass
   * passes 0.
   */
  protected FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button analysisBtn, TextView analysisInput, RecyclerView cardiopulmonaryRecyclerview,
      RecyclerView mobilityRecyclerview, RecyclerView strengthRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisBtn = analysisBtn;
    this.analysisInput = analysisInput;
    this.cardiopulmonaryRecyclerview = cardiopulmonaryRecyclerview;
    this.mobilityRecyclerview = mobilityRecyclerview;
    this.strengthRecyclerview = strengthRecyclerview;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view. When attachToRoot is true, the view is also added to
    // root.
    return ViewDataBinding.<FragmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params in the layout are not
    // resolved against a container. The caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAnalysisBinding>inflateInternal(inflater, R.layout.fragment_analysis, null, false, component);
  }

  /**
   * The view must be the root of a fragment_analysis layout, or the cast of the returned binding fails.
   */
  public static FragmentAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the library pick the binding class by layout id, then casts the result to this type.
    return (FragmentAnalysisBinding)bind(component, view, R.layout.fragment_analysis);
  }
}
