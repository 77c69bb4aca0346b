/*
 * A bottom dialog that lets the user pick a province, then a city, then an area, with each level
 * shown as a tab page holding a list of regions. setAddressData stores the region list and lookup
 * maps and copies the starting address into selectedAddress. It adds a tab for each level that has
 * a choice or options, and setupPager binds those tabs to the ViewPager and SmartTabLayout.
 * Tapping a row sends its Region to regionListener, which is created in setupContent; it updates
 * selectedAddress, rebuilds the tabs and the pager from scratch and moves to the next level. When
 * a city or area has no further options, the address goes to addressListener, if one is set, and
 * the dialog closes.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.databinding.DialogShopRegionItemLayoutBinding;
import com.baidu.jmyapp.mvvm.BindingViewHolder;
import com.baidu.jmyapp.shopinfo.bean.Address;
import com.baidu.jmyapp.shopinfo.bean.GetShopAddressListResponseBean;
import com.baidu.jmyapp.shopinfo.bean.Region;
import com.baidu.jmyapp.widget.BaseBottomDialog2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaSelectDialog extends BaseBottomDialog2 {
    /**
     * Compared with Region.type to decide which level a tapped row belongs to; county and town are
     * handled alike everywhere.
     */
    private static final String TYPE_PROVINCE = "province";
    private static final String TYPE_CITY = "city";
    private static final String TYPE_COUNTY = "county";
    private static final String TYPE_TOWN = "town";

    /**
     * The page the pager opens each time it is rebuilt; the page-change listener keeps it in step
     * with swipes, and the selection handler sets it to the next level.
     */
    private int currentTab = 0;
    /**
     * These indexes equal page positions because tabs are always added in province, city, area
     * order, and the page adapter uses them to choose which list to show.
     */
    private static final int TAB_PROVINCE = 0;
    private static final int TAB_CITY = 1;
    private static final int TAB_AREA = 2;

    /**
     * Collects the tabs before the pager is built; the selection handler replaces it with an empty
     * creator on every tap, while setAddressData appends to whatever it already holds.
     */
    private ViewPagerItems.Creator tabItems = ViewPagerItems.with(getContext());

    /**
     * The full province list for page 0; citiesByProvince is looked up by province code and
     * areasByCity by city code, and the county branch also looks areasByCity up by a county's own
     * code.
     */
    public List<Region> provinces;
    public Map<String, List<Region>> citiesByProvince;
    public Map<String, List<Region>> areasByCity;
    /**
     * The lists now shown on pages 1 and 2; they are set as a side effect of updateCityTab,
     * updateAreaTab and the selection handler, and read later by RegionPagerAdapter.
     */
    private List<Region> cities;
    private List<Region> areas;

    /**
     * Filled level by level; this same object is handed to addressListener when the choice is
     * complete.
     */
    private Address selectedAddress = new Address();
    /**
     * Stays null until setupContent runs, and row taps do nothing while it is null.
     */
    public RegionSelectListener regionListener;
    public AddressSelectListener addressListener;

    public AreaSelectDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public AreaSelectDialog(@NonNull @NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AreaSelectDialog(@NonNull @NotNull Context context, boolean cancelable,
                               @Nullable @org.jetbrains.annotations.Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 更新省份tab
     */
    private void updateProvinceTab() {
        // The tab shows the matched province's name, or the placeholder prompt when no province
        // code is set or none matches.
        Region province = findRegion(selectedAddress.provinceCode, provinces);
        if (province != null) {
            tabItems.add(ViewPagerItem.of(province.name, R.layout.shop_region_layout));
        } else {
            tabItems.add(ViewPagerItem.of("请选择", R.layout.shop_region_layout));
        }
    }

    /**
     * 更新城市tab
     */
    private void updateCityTab() {
        // Also refreshes the cities field that page 1 displays; when the province has no cities,
        // or none is chosen, no city tab is added and the pager ends at the province tab.
        cities = getRegionsFor(selectedAddress.provinceCode, citiesByProvince);
        if (cities != null && cities.size() > 0) {
            Region city = findRegion(selectedAddress.cityCode, cities);
            if (city != null) {
                tabItems.add(ViewPagerItem.of(city.name, R.layout.shop_region_layout));
            } else {
                tabItems.add(ViewPagerItem.of("请选择", R.layout.shop_region_layout));
            }
        }
    }

    /**
     * 更新区区tab
     */
    private void updateAreaTab() {
        // Same pattern one level down: areas is refreshed for page 2, and a missing or empty list
        // means no area tab.
        areas = getRegionsFor(selectedAddress.cityCode, areasByCity);
        if (areas != null && areas.size() > 0) {
            Region area = findRegion(selectedAddress.areaCode, areas);
            if (area != null) {
                tabItems.add(ViewPagerItem.of(area.name, R.layout.shop_region_layout));
            } else {
                tabItems.add(ViewPagerItem.of("请选择", R.layout.shop_region_layout));
            }
        }
    }

    /**
     * 复制Address数据
     */
    private void copyAddress(GetShopAddressListResponseBean.Address tempAddress) {
        // A null source leaves selectedAddress unchanged.
        if (tempAddress == null) {
            return;
        }

        selectedAddress.name = tempAddress.name;

        selectedAddress.province = tempAddress.province;
        selectedAddress.provinceCode = tempAddress.provinceCode;

        selectedAddress.city = tempAddress.city;
        selectedAddress.cityCode = tempAddress.cityCode;

        // Area is copied only when cityCode is present and differs from areaCode; for example
        // cityCode "X1" with areaCode "X1" leaves area and areaCode as they were, so no area is
        // preselected.
        if (tempAddress.cityCode != null && !tempAddress.cityCode.equals(tempAddress.areaCode)) {
            selectedAddress.area = tempAddress.area;
            selectedAddress.areaCode = tempAddress.areaCode;
        }

        selectedAddress.address = tempAddress.address;

        selectedAddress.phoneType = tempAddress.phoneType;
        selectedAddress.phone = tempAddress.phone;

    }

    /**
     * 通过code匹配
     */
    private Region findRegion(String code, List<Region> regions) {
        // An empty or null code returns null without scanning; otherwise the first region, in list
        // order, whose value is a suffix of code wins, e.g. code "1204" matches a region valued
        // "04" if it comes before one valued "204".
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        for (Region region : regions) {
            if (code.endsWith(region.value)) {
                return region;
            }
        }
        return null;
    }

    /**
     * 根据key获取regions
     */
    private List<Region> getRegionsFor(String key, Map<String, List<Region>> regionMap) {
        // Returns null for a null map or a missing key; callers check for null before using the
        // list.
        if (regionMap != null) {
            return regionMap.get(key);
        }
        return null;
    }

    private void setupPager(ViewPagerItems.Creator tabItems) {
        // create() turns the collected tabs into pages; each page reads provinces, cities or areas
        // when it is instantiated, so those fields must be set before this runs.
        ViewPagerItemAdapter pagerAdapter = new RegionPagerAdapter(tabItems.create());
        // Views are looked up in the dialog's content, so this needs the content view already in
        // place.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagerTab);

        viewPager.setAdapter(pagerAdapter);
        // Keeping every page alive (at most three) means lists are not rebuilt when swiping
        // between tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPagerTab.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records swipes and tab taps so the next rebuild can reopen the same page.
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the page chosen by the caller: the next level after a selection, or the deepest
        // filled level on first setup.
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_address_area_select_layout, null);
    }

    @Override
    public void setupContent() {
        if (getWindow() != null) {
            //高度调整到屏幕的60%
            int dialogContentHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.6);
            // For a screen 2000 px tall this sets the container to 1200 px; the int cast drops any
            // fraction.
            findViewById(R.id.dialog_container).getLayoutParams().height = dialogContentHeight;
        }

        regionListener = new RegionSelectListener() {
            @Override
            public void onRegionSelected(Region region) {
                // Each selection starts from an empty tab list and re-adds only the province, city
                // and area tabs that apply, so stale deeper tabs disappear.
                tabItems = ViewPagerItems.with(getContext());

                // Picking a province clears city and area, shows the province and city tabs, and
                // opens the city page; this level never completes the choice.
                if (region.type.equals(TYPE_PROVINCE)) {
                    selectedAddress.province = region.name;
                    selectedAddress.provinceCode = region.value;
                    selectedAddress.city = "";
                    selectedAddress.cityCode = "";
                    selectedAddress.area = "";
                    selectedAddress.areaCode = "";

                    updateProvinceTab();
                    updateCityTab();

                    currentTab = TAB_CITY;
                } else if (region.type.equals(TYPE_CITY)) {
                    selectedAddress.city = region.name;
                    selectedAddress.cityCode = region.value;
                    selectedAddress.area = "";
                    selectedAddress.areaCode = "";

                    updateProvinceTab();
                    updateCityTab();

                    areas = getRegionsFor(selectedAddress.cityCode, areasByCity);
                    // A city with no areas is a complete choice, so the address goes out and the
                    // dialog closes if a listener is set; the code still sets the tab and rebuilds
                    // the pager afterwards.
                    if (areas == null || areas.size() == 0) {
                        selectedAddress.area = "";
                        selectedAddress.areaCode = "";
                        if (addressListener != null) {
                            addressListener.onAddressSelected(selectedAddress);
                            dismiss();
                        }
                    } else {
                        updateAreaTab();
                    }

                    currentTab = TAB_AREA;
                } else if (region.type.equals(TYPE_COUNTY) || region.type.equals(TYPE_TOWN)) {
                    // A county or town can itself be a key in areasByCity; if it has children, it
                    // moves into the city slot and its children become the area page.
                    List<Region> subRegions = getRegionsFor(region.value, areasByCity);

                    if (subRegions == null || subRegions.size() == 0) {
                        // For a leaf county, it becomes the area if the current city's area list
                        // contains it or that list is missing; otherwise, or when no city is
                        // chosen, it replaces the city and the area is cleared.
                        if (!TextUtils.isEmpty(selectedAddress.cityCode)) {
                            List<Region> regions = getRegionsFor(selectedAddress.cityCode, areasByCity);
                            if (regions == null || regions.contains(region)) {
                                selectedAddress.area = region.name;
                                selectedAddress.areaCode = region.value;
                            } else {
                                selectedAddress.city = region.name;
                                selectedAddress.cityCode = region.value;
                                selectedAddress.area = "";
                                selectedAddress.areaCode = "";
                            }
                        } else {
                            selectedAddress.city = region.name;
                            selectedAddress.cityCode = region.value;
                            selectedAddress.area = "";
                            selectedAddress.areaCode = "";
                        }

                        // Every leaf county or town completes the choice here.
                        if (addressListener != null) {
                            addressListener.onAddressSelected(selectedAddress);
                            dismiss();
                        }

                    } else {
                        // The region is treated as a city, but the city tab still searches the
                        // province's cities, so it shows this name only if findRegion matches the
                        // code there, and otherwise the placeholder.
                        selectedAddress.city = region.name;
                        selectedAddress.cityCode = region.value;
                        selectedAddress.area = "";
                        selectedAddress.areaCode = "";

                        updateProvinceTab();
                        updateCityTab();

                        areas = getRegionsFor(selectedAddress.cityCode, areasByCity);
                        if (areas == null || areas.size() == 0) {
                            selectedAddress.area = "";
                            selectedAddress.areaCode = "";
                            if (addressListener != null) {
                                addressListener.onAddressSelected(selectedAddress);
                                dismiss();
                            }
                        } else {
                            updateAreaTab();
                        }

                        currentTab = TAB_AREA;
                    }
                }

                // Runs for every region type, rebuilding the pager from the new tabs even after
                // dismiss() has been called.
                setupPager(tabItems);
            }
        };
    }

    /**
     * Fills the dialog by storing the data, preloading the starting address, and building the tabs
     * and the pager; the content view must exist first because setupPager looks up views.
     */
    public void setAddressData(GetShopAddressListResponseBean.Address tempAddress,
                               List<Region> provinces,
                               Map<String, List<Region>> citiesByProvince,
                               Map<String, List<Region>> areasByCity) {
        this.provinces = provinces;
        this.citiesByProvince = citiesByProvince;
        this.areasByCity = areasByCity;

        copyAddress(tempAddress);

        // set Province
        updateProvinceTab();

        // set City
        if (tempAddress != null && !TextUtils.isEmpty(tempAddress.city)) {
            updateCityTab();

            // Uses the source city code directly; updateAreaTab looks it up again through
            // selectedAddress.cityCode, which copyAddress set to the same value.
            areas = getRegionsFor(tempAddress.cityCode, areasByCity);
            if (areas != null && areas.size() > 0) {
                // set Area
                updateAreaTab();
                // Opens the deepest level that has options: the area page when the city has areas,
                // otherwise the city page; without a starting city, currentTab is left unchanged.
                currentTab = TAB_AREA;
            } else {
                currentTab = TAB_CITY;
            }
        }

        setupPager(tabItems);
    }

    public void setAddressListener(AddressSelectListener addressListener) {
        this.addressListener = addressListener;
    }

    /**
     * Receives the finished address; it is called from the selection handler just before
     * dismiss().
     */
    public interface AddressSelectListener {
        void onAddressSelected(Address address);
    }

    /**
     * Implemented in setupContent and called by each list row's click.
     */
    public interface RegionSelectListener {
        void onRegionSelected(Region region);
    }

    /**
     * All pages use one layout, and the page position decides which list a page shows.
     */
    private class RegionPagerAdapter extends ViewPagerItemAdapter {
        public RegionPagerAdapter(ViewPagerItems pages) {
            super(pages);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = (View) super.instantiateItem(container, position);
            RecyclerView recyclerView = view.findViewById(R.id.region_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // The empty default is kept only for positions above TAB_AREA; the chosen field may be
            // null, which getItemCount turns into zero rows.
            List<Region> regions = new ArrayList<>();
            if (position == TAB_PROVINCE) {
                regions = provinces;
            } else if (position == TAB_CITY) {
                regions = cities;
            } else if (position == TAB_AREA) {
                regions = areas;
            }

            recyclerView.setAdapter(new RegionAdapter(regions));
            // Returns the list view found inside the inflated page.
            return recyclerView;
        }

        private class RegionAdapter extends RecyclerView.Adapter<BindingViewHolder> {
            private List<Region> regions;

            public RegionAdapter(List<Region> regions) {
                this.regions = regions;
            }

            @NotNull
            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NotNull @NonNull ViewGroup parent, int viewType) {
                DialogShopRegionItemLayoutBinding binding = DataBindingUtil.inflate(
                        getLayoutInflater(),
                        R.layout.dialog_shop_region_item_layout,
                        parent,
                        false);
                return new BindingViewHolder(binding);
            }

            @Override
            public void onBindViewHolder(@NotNull @NonNull BindingViewHolder holder, int position) {
                DialogShopRegionItemLayoutBinding binding = (DialogShopRegionItemLayoutBinding) holder.binding;
                // The click passes this row's Region to regionListener, which updates the address
                // and rebuilds the tabs and the pager.
                Region region = regions.get(position);
                binding.nameText.setText(region.name);
                binding.nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (regionListener != null) {
                            regionListener.onRegionSelected(region);
                        }
                    }
                });

                if (selectedAddress != null) {
                    boolean isSelected = false;
                    // Provinces and cities are marked by exact code equality, not by findRegion's
                    // suffix rule.
                    if (TYPE_PROVINCE.equals(region.type)) {
                        isSelected = !TextUtils.isEmpty(selectedAddress.provinceCode) && selectedAddress.provinceCode.equals(region.value);
                    } else if (TYPE_CITY.equals(region.type)) {
                        isSelected = !TextUtils.isEmpty(selectedAddress.cityCode) && selectedAddress.cityCode.equals(region.value);
                    } else if (TYPE_COUNTY.equals(region.type) || TYPE_TOWN.equals(region.type)) {
                        // A county or town is also marked when it equals the city code, because
                        // the selection handler can store such a region in the city slot.
                        isSelected = (!TextUtils.isEmpty(selectedAddress.areaCode) && selectedAddress.areaCode.equals(region.value)) ||
                                (!TextUtils.isEmpty(selectedAddress.cityCode) && selectedAddress.cityCode.equals(region.value));
                    }
                    // Both the icon state and the text colour are set on every bind because rows
                    // are recycled and would otherwise keep an earlier row's state.
                    binding.selectedIcon.setSelected(isSelected);
                    if (isSelected) {
                        binding.nameText.setTextColor(Color.parseColor("#2D55FF"));
                    } else {
                        binding.nameText.setTextColor(Color.parseColor("#1F1F1F"));
                    }
                }
            }

            /**
             * Replaces the list and redraws all rows.
             */
            public void setRegions(List<Region> regions) {
                this.regions = regions;
                notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                // A null list gives an empty page instead of a crash.
                return regions != null ? regions.size() : 0;
            }
        }
    }

    @Override
    public String getTitle() {
        return "选择所在地区";
    }
}
