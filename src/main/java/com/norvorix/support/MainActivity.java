/*
 * Applies edge-to-edge styling to the window, then installs a Compose UI as the activity's
 * content. `onCreate` takes a version-specific controller from `EdgeToEdgeSupport`, creating it on
 * the first run. It builds an updater from that controller and two system bar styles, and attaches
 * a hidden tracker view unless the decor view already has one. It runs the updater and configures
 * the window, then calls `super.onCreate`. Finally it reuses a `ComposeView` already in the
 * content frame or creates one.
 */
package com.norvorix.support;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import unnamed.ActivityContentDefaults;
import unnamed.Api29EdgeToEdgeController;
import unnamed.Api30EdgeToEdgeController;
import unnamed.Api35EdgeToEdgeController;
import unnamed.BaseEdgeToEdgeController;
import unnamed.ComposableBlock;
import unnamed.ContentLambda;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeSupport;
import unnamed.EdgeToEdgeTrackerView;
import unnamed.EdgeToEdgeUpdater;
import unnamed.MergedLambda;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MergedLambda detectDarkMode = new MergedLambda((byte) 17);
        MergedLambda frameworkIsNightMode = new MergedLambda((byte) 17);
        // The first style passes 0 for both scrim colours, and the second uses
        // `EdgeToEdgeSupport`'s default light and dark scrims. `SystemBarStyle.auto` calls each
        // style's own lambda to choose between the light and dark variants.
        var defaultStyle = SystemBarStyle.auto(0, 0, detectDarkMode);
        var darkStyle = SystemBarStyle.auto(EdgeToEdgeSupport.defaultLightScrim, EdgeToEdgeSupport.defaultDarkScrim, frameworkIsNightMode);

        var view = getWindow().getDecorView();
        // The controller lives in a static field, so the SDK check runs only while that field is
        // null and later activities reuse the same instance.
        var controller = EdgeToEdgeSupport.controller;
        var sdk = Build.VERSION.SDK_INT;
        if (controller == null) {
            // The highest matching threshold wins. SDK 33 fails 35 and gets
            // `Api30EdgeToEdgeController`, SDK 29 gets the `Api29` one, and anything below 29 gets
            // `BaseEdgeToEdgeController`.
            if (sdk >= 35) {
                controller = new Api35EdgeToEdgeController();
            } else if (sdk >= 30) {
                controller = new Api30EdgeToEdgeController();
            } else if (sdk >= 29) {
                controller = new Api29EdgeToEdgeController();
            } else {
                controller = new BaseEdgeToEdgeController();
            }
            EdgeToEdgeSupport.controller = controller;
        }

        var updater = new EdgeToEdgeUpdater(controller, defaultStyle, darkStyle, this, view);
        // The tracker view is attached to the decor view only once.
        var n = 0;
        var attached = false;
        // Stops at the first child whose tag is an `EdgeToEdgeController`; the tag set on the
        // tracker view below is what this test matches.
        while (n < ((ViewGroup) view).getChildCount()) {
            var child = ((ViewGroup) view).getChildAt(n);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeController) {
                attached = true;
                break;
            }
            n += 1;
        }

        if (!attached) {
            var context = ((ViewGroup) view).getContext();
            var trackerView = new EdgeToEdgeTrackerView(updater, context);
            trackerView.setTag(controller);
            // `GONE` plus `willNotDraw` keep the tracker from taking space or drawing; what it
            // carries is the updater and the controller tag.
            trackerView.setVisibility(View.GONE);
            trackerView.setWillNotDraw(true);
            ((ViewGroup) view).addView(trackerView);
        }

        updater.run();

        controller.configureWindow(getWindow());

        super.onCreate(savedInstanceState);

        var contentLambda = new ContentLambda(this, (byte) 0);
        var content = new ComposableBlock(-1871533981, true, contentLambda);

        var layoutParams = ActivityContentDefaults.layoutParams;
        var vg = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Reuse an existing compose host if it is already the first content child.
        var child = vg.getChildAt(0);
        ComposeView existing;
        // `getChildAt(0)` returns null on an empty frame, which fails `instanceof` and leads to a
        // new `ComposeView`.
        if (child instanceof ComposeView) {
            existing = (ComposeView) child;
        } else {
            existing = null;
        }
        if (existing != null) {
            // The early return skips the owner tags and `setContentView`, because the reused view
            // is already in place.
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }

        var composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);

        var decorView = getWindow().getDecorView();
        // Each owner tag is set only when none is found from the decor view, so existing owners
        // are kept. `ComposeView` looks these owners up through the view tree.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, layoutParams);
    }
}
