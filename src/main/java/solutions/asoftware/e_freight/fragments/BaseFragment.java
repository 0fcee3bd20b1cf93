/*
 * Base for screens hosted in MasterActivity. It wraps each subclass layout inside a shared base
 * layout, binds views, installs the subclass's toolbar as the action bar, and offers helpers for
 * title, back navigation, the drawer and posting work to the view. The order is fixed: onCreate
 * injects dependencies, onCreateView builds the tree, and onViewCreated binds, sets up the toolbar
 * and then calls the completeViewCreation hook. The helpers cast getActivity() to MasterActivity,
 * so any other host fails with ClassCastException.
 */
package solutions.asoftware.e_freight.fragments;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import solutions.asoftware.e_freight.ApplicationEx;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.activities.MasterActivity;

public abstract class BaseFragment extends Fragment {

    /**
     * Null when the subclass layout has no view with id master_toolbar. Methods that cannot work
     * without it go through nonNullToolbar.
     */
    @Nullable
    @BindView(R.id.master_toolbar)
    protected Toolbar toolbar;

    protected View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view is created, so injected fields are usable from
        // onCreateView onward.
        getApplicationEx().injectFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        ViewGroup baseContainer = view.findViewById(R.id.base_container);

        // The container is used only for layout params. The view is then inserted at index 0, so
        // it becomes the first child of base_container, ahead of anything the base layout already
        // holds there.
        contentView = inflater.inflate(getResourceID(), container, false);
        baseContainer.addView(contentView, 0);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound against contentView, so only views from the subclass layout, the toolbar included,
        // are found. Views that exist only in fragment_base are not bound.
        ButterKnife.bind(this, contentView);
        setupToolbar();
        completeViewCreation(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before super, so the activity stops routing back presses to this fragment as it
        // is destroyed.
        resetBackPressedListener();
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int getResourceID();

    /**
     * Empty hook. It runs after binding and toolbar setup and receives the whole wrapped view, not
     * just contentView.
     */
    protected void completeViewCreation(View view) {
    }

    protected void setTitle(String title) {
        nonNullToolbar().setTitle(title);
    }

    protected void showBackNavigation(@Nullable View.OnClickListener onClickListener) {
        ActionBar actionBar = getMasterActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The up arrow is enabled whenever an action bar exists, but the custom listener is
        // attached only if a toolbar was bound.
        if (onClickListener != null && toolbar != null) {
            toolbar.setNavigationOnClickListener(onClickListener);
        }
    }

    protected void showBackNavigation() {
        hideNavigationDrawer();

        // Hides the drawer first, then routes toolbar navigation clicks to the activity's
        // onBackPressed.
        showBackNavigation(view -> getMasterActivity().onBackPressed());
    }

    protected ApplicationEx getApplicationEx() {
        return (ApplicationEx) getActivity().getApplication();
    }

    @CallSuper
    protected void setupToolbar() {
        if (toolbar != null) {
            getMasterActivity().setSupportActionBar(toolbar);
        }
    }

    protected void showNavigationDrawer() {
        getMasterActivity().setupNavigationDrawer(nonNullToolbar());
    }

    protected void hideNavigationDrawer() {
        getMasterActivity().hideNavigationDrawer();
    }

    protected void resetBackPressedListener() {
        getMasterActivity().setBackPressConsumer(null);
    }

    protected MasterActivity getMasterActivity() {
        return ((MasterActivity) getActivity());
    }

    @NonNull
    private Toolbar nonNullToolbar() {
        if (toolbar == null) {
            // Throws an Error, not an exception, so a layout without the toolbar fails at the
            // first setTitle or showNavigationDrawer call, and handlers catching Exception do not
            // swallow it.
            throw new Error("There is no toolbar in xml or it has id different to master_toolbar");
        }

        return toolbar;
    }

    protected void postForView(Runnable runnable) {
        // getView is null before onCreateView returns and after the view is destroyed. In that
        // case the runnable is silently dropped.
        View view = getView();
        if (view != null) {
            view.post(runnable);
        }
    }

    protected void postForView(Runnable runnable, int delayMillis) {
        View view = getView();
        if (view != null) {
            view.postDelayed(runnable, delayMillis);
        }
    }
}
