/*
 * Gives typed access to the module_image_activity_puzzle_easy_photos layout: a RelativeLayout root
 * and eleven required children. The children include a DegreeSeekBar, a PuzzleView, a
 * RecyclerView, a FloatingActionButton, a ProgressBar inside a FrameLayout, three RelativeLayouts
 * and two TextViews. inflate creates the view tree and hands it to bind. bind resolves every child
 * by id and either returns a binding or throws, so an instance always carries eleven non-null,
 * final references plus the root.
 */
package com.garrarex.module_image_pinjie_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xinlan.imageeditlibrary.puzzle.DegreeSeekBar;
import com.xinlan.imageeditlibrary.puzzle.PuzzleView;
import com.garrarex.module_image_pinjie_hmy.R;

public final class ModuleImageActivityPuzzleEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout mBottomLayout;

  /**
   * mRootView is the child with id m_root_view and is a separate field from rootView. rootView is
   * whatever view was passed to bind, so the two are different references unless the layout nests
   * them that way.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final RelativeLayout mTopBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RecyclerView rvPuzzleTemplate;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDone;

  /**
   * Private, so bind is the only source of instances and calls it only after every child has been
   * found.
   */
  private ModuleImageActivityPuzzleEasyPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull DegreeSeekBar degreeSeekBar, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout mBottomLayout, @NonNull RelativeLayout mRootView,
      @NonNull RelativeLayout mTopBar, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressFrame, @NonNull PuzzleView puzzleView,
      @NonNull RecyclerView rvPuzzleTemplate, @NonNull TextView tvBack, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.degreeSeekBar = degreeSeekBar;
    this.fab = fab;
    this.mBottomLayout = mBottomLayout;
    this.mRootView = mRootView;
    this.mTopBar = mTopBar;
    this.progress = progress;
    this.progressFrame = progressFrame;
    this.puzzleView = puzzleView;
    this.rvPuzzleTemplate = rvPuzzleTemplate;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind was given, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ModuleImageActivityPuzzleEasyPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleImageActivityPuzzleEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies only layout parameters; when attachToParent is
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_image_activity_puzzle_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleImageActivityPuzzleEasyPhotosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Every lookup that returns null breaks out of the labeled block to the error path, so the
    // return inside is reached only with all eleven views present. Lookups follow the order
    // degree_seek_bar, fab, m_bottom_layout, m_root_view, m_top_bar, progress, progress_frame,
    // puzzle_view, rv_puzzle_template, tv_back, tv_done. The first absent one is the one reported;
    // if fab and tv_done are both missing, only fab is named.
    missingId: {
      id = R.id.degree_seek_bar;
      DegreeSeekBar degreeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (degreeSeekBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.m_bottom_layout;
      RelativeLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_root_view;
      RelativeLayout mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.m_top_bar;
      RelativeLayout mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      // The declared type decides the cast from the found view, so a view under puzzle_view of
      // another class fails with ClassCastException instead of being reported as missing.
      PuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.rv_puzzle_template;
      RecyclerView rvPuzzleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvPuzzleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ModuleImageActivityPuzzleEasyPhotosBinding((RelativeLayout) rootView,
          degreeSeekBar, fab, mBottomLayout, mRootView, mTopBar, progress, progressFrame,
          puzzleView, rvPuzzleTemplate, tvBack, tvDone);
    }
    // id was set just before the failed lookup, so it names the missing view; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
