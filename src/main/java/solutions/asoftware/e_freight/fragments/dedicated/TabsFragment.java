/*
 * Hosts the main screen's swipeable tabs. There is always a chat tab, and an agenda tab is added
 * when the presenter reports the FULL_ACCESS feature. On first view creation it builds PageModel
 * entries, each a fragment plus a title, and gives them to an inner FragmentPagerAdapter, which
 * the ViewPager and the badge tab layout read by position. The presenter calls back through
 * TabsView to set the chat tab's unread badge and to switch to the tab that matches a
 * notification's source.
 */
package solutions.asoftware.e_freight.fragments.dedicated;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import solutions.asoftware.domain.entity.auth.EnabledFeature;
import solutions.asoftware.e_freight.R;
import solutions.asoftware.e_freight.fragments.BaseMVPFragment;
import solutions.asoftware.e_freight.fragments.dedicated.agenda.AgendaFragment;
import solutions.asoftware.e_freight.fragments.dedicated.chat.ChatFragment;
import solutions.asoftware.e_freight.util.KeyboardHelper;
import solutions.asoftware.e_freight.widgets.tabs.BadgeTabLayout;
import solutions.asoftware.presentation.presenter.Presenter;
import solutions.asoftware.presentation.presenter.dedicated.TabsPresenter;
import solutions.asoftware.presentation.presenter.navigation.NotificationSource;
import solutions.asoftware.presentation.view.dedicated.TabsView;
import solutions.asoftware.util.collection.CollectionUtil;
import solutions.asoftware.util.function.Function;

public class TabsFragment extends BaseMVPFragment implements TabsView {

    @BindView(R.id.master_main_pager)
    protected ViewPager viewPager;

    @BindView(R.id.master_tabs)
    protected BadgeTabLayout tabLayout;

    @Inject
    protected TabsPresenter tabsPresenter;

    @Inject
    protected KeyboardHelper keyboardHelper;
    private MainScreenPagerAdapter screenPagerAdapter;
    /**
     * Adapter position of the chat page, set while pages are built; the unread badge update uses
     * it to address the chat tab.
     */
    private int chatTabIndex = 0;

    @Override
    protected List<Presenter> presenters() {
        return CollectionUtil.newList(tabsPresenter);
    }

    @Override
    protected void completeViewCreation(View view) {
        showNavigationDrawer();

        // The adapter survives view recreation, so pages and their fragments are built once per
        // fragment instance; later calls reattach the existing adapter to the new ViewPager.
        if (screenPagerAdapter == null) {
            screenPagerAdapter = new MainScreenPagerAdapter(getChildFragmentManager());
            populateTabs();
        }

        viewPager.setAdapter(screenPagerAdapter);
        // Each page switch hides the soft keyboard, whichever tab opened it.
        viewPager.addOnPageChangeListener(
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        keyboardHelper.hideKeyboard();
                    }
                });

        showTabsIfNeeded();
    }

    @Override
    public void populateUnreadMessagesCount(int unreadMessagesCount) {
        // The badge change is posted to the view's message queue, and it is skipped when the
        // fragment currently has no view.
        if (getView() != null)
            getView().post(
                    () -> tabLayout.setTabNotificationCount(chatTabIndex, unreadMessagesCount));
    }

    @Override
    public void openValidTab(NotificationSource notificationSource) {
        // Maps the notification source to a test on each page's fragment type, and the first page
        // that matches is selected by its index. When the lookup returns null, the current tab
        // stays as it is.
        Function<PageModel, Boolean> tester = null;

        switch (notificationSource) {
            case CHAT:
                tester = pageModel -> pageModel.getFragment() instanceof ChatFragment;
                break;
            case AGENDA:
                tester = pageModel -> pageModel.getFragment() instanceof AgendaFragment;
                break;
        }

        PageModel model = CollectionUtil.firstOrDefault(screenPagerAdapter.pageModels, tester);

        if (model == null)
            return;

        // indexOf gives the pager position because the adapter serves pages in list order.
        this.viewPager.setCurrentItem(screenPagerAdapter.pageModels.indexOf(model));
    }

    private void populateTabs() {
        List<PageModel> pageModels = buildPageModels(tabsPresenter.enabledFeatures());

        screenPagerAdapter.populatePageModels(pageModels);
    }

    @SuppressWarnings("ConstantConditions")
    private List<PageModel> buildPageModels(List<EnabledFeature> enabledFeatures) {
        List<PageModel> pageModels = new LinkedList<>();

        pageModels.add(
                new PageModel(
                        new ChatFragment(),
                        getString(R.string.tab_chat_title)
                ));

        // Read right after the chat page is added to an empty list, so the value is 1 - 1 = 0:
        // chat is always the first page.
        chatTabIndex = pageModels.size() - 1;

        // Without FULL_ACCESS the list holds only the chat page, so showTabsIfNeeded later hides
        // the tab strip.
        if (enabledFeatures.contains(EnabledFeature.FULL_ACCESS)) {
            pageModels.add(
                    new PageModel(
                            new AgendaFragment(),
                            getString(R.string.tab_agenda_title)
                    ));
        }

        return pageModels;
    }

    private void showTabsIfNeeded() {
        // The strip shows only with two or more pages. With chat alone, getCount() is 1, the strip
        // becomes GONE, and the pager shows that page by itself.
        if (screenPagerAdapter.getCount() > 1) {
            tabLayout.setupWithViewPagerAndAdapter(viewPager, screenPagerAdapter);
            tabLayout.setVisibility(View.VISIBLE);
        } else
            tabLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getResourceID() {
        return R.layout.fragment_tabs;
    }

    /**
     * Serves pages from its own list; getItem returns the fragment already stored in the PageModel
     * rather than building a new one.
     */
    private static class MainScreenPagerAdapter extends FragmentPagerAdapter {

        private final List<PageModel> pageModels = new LinkedList<>();

        private MainScreenPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void populatePageModels(List<PageModel> pageModels) {
            // Clearing before adding keeps positions equal to the given list's order, and
            // notifyDataSetChanged makes an attached pager re-read the count.
            this.pageModels.clear();
            this.pageModels.addAll(pageModels);

            notifyDataSetChanged();
        }

        @Override
        public BaseMVPFragment getItem(int position) {
            return pageModels.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return pageModels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageModels.get(position).getTitle();
        }
    }

    /**
     * Fixed pairing of a page's fragment with its tab title.
     */
    private static class PageModel {
        private final BaseMVPFragment fragment;
        private final String title;

        private PageModel(BaseMVPFragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public BaseMVPFragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }
    }
}
