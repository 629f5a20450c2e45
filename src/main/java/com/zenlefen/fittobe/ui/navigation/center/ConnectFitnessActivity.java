/*
 * Shows fitness centers as markers on a map and as pages in an info strip, and lets the user dial
 * one. Company lists come from a typed keyword search, from the user's stored address geocoded
 * once the map is ready, or from one device location fix. Each path ends in setPOIdata, which
 * rebuilds the marker overlay and the pager together. Markers and pages stay in step through
 * shared indexes: marker i is company i, and pager position p shows company p modulo the list
 * size. initMapView creates the map objects that every later search, location and marker call
 * uses.
 */
package com.zenlefen.fittobe.ui.navigation.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityConnectFitnessBinding;
import com.zenlefen.fittobe.databinding.ViewMapBoxinfoBinding;
import com.zenlefen.fittobe.helper.nhn.map.helper.NMapAppCompatActivity;
import com.zenlefen.fittobe.helper.nhn.map.helper.NMapHelper;
import com.zenlefen.fittobe.helper.nhn.map.helper.NaverGeoResult;
import com.zenlefen.fittobe.network.api.CompanyApi;
import com.zenlefen.fittobe.network.model.Company;
import com.zenlefen.fittobe.network.response.CompaniesResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.ProgressDialog;
import com.nhn.android.maps.NMapController;
import com.nhn.android.maps.NMapLocationManager;
import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.nmapmodel.NMapError;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPOIitem;
import com.nhn.android.mapviewer.overlay.NMapOverlayManager;
import com.nhn.android.mapviewer.overlay.NMapPOIdataOverlay;
import com.nhn.android.mapviewer.overlay.NMapResourceProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.StringUtils;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;

public class ConnectFitnessActivity extends NMapAppCompatActivity {

    private static final String TAG = LogUtils.makeTag(ConnectFitnessActivity.class);

    /**
     * Zoom set when the map is built and again whenever a search or location lookup returns at
     * least one company.
     */
    private static final int ZOOM_LEVEL = 6;

    /**
     * Marker type ids that findResourceIdForMarker in MapResourceProvider maps to drawables: one
     * for the user's own position, one for each company.
     */
    public static final int MY_MARKER_ID = 1000;
    public static final int BOX_MARKER_ID = 1001;

    /**
     * Set to true only by the left and right arrow buttons; onPageSelected reads it as the animate
     * flag when it moves to the matching marker, then resets it. Page changes caused by tapping a
     * marker therefore select without animation.
     */
    private boolean moveAnimation = false;

    ActivityConnectFitnessBinding binding;

    private NMapLocationManager locationManager;
    private NMapController mapController;
    private NMapOverlayManager mapOverlayManager;
    /**
     * Both overlays are null until their first use. Each refresh replaces them with a new overlay
     * after the old one's items are removed.
     */
    private NMapPOIdataOverlay poiDataMyOverlay;
    private NMapPOIdataOverlay poiDataBoxOverlay;
    private NMapResourceProvider mapResourceProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to be set before setTitle below, because setTitle installs its custom
        // title view on the action bar set here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connect_fitness);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default title is hidden so that only the custom TextView from the overridden
        // setTitle shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        setTitle(getString(R.string.my_fitness_center));

        binding.desc1.setText(Html.fromHtml(getString(R.string.connect_fitness_center_desc1)));
        binding.desc2.setText(Html.fromHtml(getString(R.string.connect_fitness_center_desc2)));

        // The map is configured before the click listeners are attached. initMapView creates
        // locationManager and mapController, which startMyLocation and the search callbacks depend
        // on.
        setupMapView(binding.mapView);

        initMapView();

        binding.searchBtn.setOnClickListener(view -> {
            // The keyword is read as a String before the field is cleared, so clearing it does not
            // affect the request.
            searchCompany(binding.searchInput.getText().toString());
            binding.searchInput.setText("");
        });

        binding.leftBoxBtn.setOnClickListener(view -> {
            // The arrows step the pager by one position. Because the adapter reports
            // Integer.MAX_VALUE pages and starts far from zero, stepping left from the first
            // company wraps to the last one.
            int currentItem = binding.boxViewpager.getCurrentItem();
            moveAnimation = true;
            binding.boxViewpager.setCurrentItem(currentItem - 1);
        });
        binding.rightBoxBtn.setOnClickListener(view -> {
            int currentItem = binding.boxViewpager.getCurrentItem();
            moveAnimation = true;
            binding.boxViewpager.setCurrentItem(currentItem + 1);
        });
        binding.mySearchBtn.setOnClickListener(view -> {
            startMyLocation();
        });

        // The keyboard's search action does the same as the search button. Returning true consumes
        // that action, and any other action falls through to the default handling.
        binding.searchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if(i == EditorInfo.IME_ACTION_SEARCH) {
                searchCompany(binding.searchInput.getText().toString());
                binding.searchInput.setText("");
                return true;
            }
            return false;
        });
    }

    /**
     * Searches companies by keyword and shows the results with the first marker selected. An empty
     * keyword returns before any request is sent. Network errors show a dialog and hide the info
     * strip.
     */
    public void searchCompany(String keyword) {
        CompanyApi companyApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(CompanyApi.class);

        if(keyword.isEmpty()) {
            return;
        }

        companyApi.search(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestApiObserver<CompaniesResponse>() {
                    @Override
                    public void onResponse(CompaniesResponse response) {
                        List<Company> companies = response.getCompanies();

                        // A null list from the server is treated as no results, so the
                        // empty-result dialog appears instead of a crash.
                        if(companies == null) {
                            companies = new ArrayList<>();
                        }
                        else  {
                            // Companies without both coordinates are dropped, because setPOIdata
                            // unboxes getLng and getLat into marker positions and a null there
                            // would throw. Observable.fromArray is synchronous, so blockingGet
                            // returns right away on the main thread.
                            Company [] companyArray = new Company[companies.size()];
                            companyArray = companies.toArray(companyArray);

                            companies = Observable.fromArray(companyArray)
                                                    .filter(new Predicate<Company>() {
                                                        @Override
                                                        public boolean test(Company company) throws Exception {
                                                            return company.getLng() != null && company.getLat() != null;
                                                        }
                                                    })
                                                    .toList()
                                                    .blockingGet();
                        }

                        if(CollectionUtils.isEmpty(companies)) {
                            FDialog.create(ConnectFitnessActivity.this)
                                    .setMessage(R.string.no_fitness_center_found)
                                    .setOkButton()
                                    .show();

                            binding.boxViewpagerContainer.setVisibility(View.GONE);
                       } else {
                            binding.boxViewpagerContainer.setVisibility(View.VISIBLE);

                            mapController.setZoomLevel(ZOOM_LEVEL);
                       }

                        // The two-argument overload passes moveFromSearch as true, so the first
                        // company's marker is selected and the strip stays visible.
                        setPOIdata(companies, true);

                        hideKeyBoard(binding.searchInput);
                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        FDialog.showNetworkDialog(ConnectFitnessActivity.this, code, t);

                        binding.boxViewpagerContainer.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The input field's window token tells the input method which window's keyboard to close.
     */
    private void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Builds the map view's controls, the overlay manager with the custom marker provider, the
     * controller and the location manager. Search and location results later reuse all of them.
     */
    public void initMapView() {
        String clientId = getString(R.string.ncp_client_id);

        binding.mapView.setNcpClientId(clientId);
        binding.mapView.setClickable(true);
        binding.mapView.setEnabled(true);
        binding.mapView.setFocusable(true);
        binding.mapView.setFocusableInTouchMode(true);
        // Both the zoom controls and the overlay manager are given layout and resources here, so
        // markers added later render with MapResourceProvider's drawables.
        binding.mapView.setScalingFactor(3f);
        binding.mapView.requestFocus();

        NMapView.LayoutParams layoutParams = new NMapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.RIGHT);
        binding.mapView.setBuiltInZoomControls(true, layoutParams);

        mapResourceProvider = new MapResourceProvider(this);

        mapOverlayManager = new NMapOverlayManager(this, binding.mapView, mapResourceProvider);

        mapController = binding.mapView.getMapController();
        mapController.setZoomLevel(ZOOM_LEVEL);

        binding.mapView.setOnMapStateChangeListener(new NMapView.OnMapStateChangeListener() {
            @Override
            public void onMapInitHandler(NMapView nMapView, NMapError mapError) {
                LOGD(TAG, "mapError=" + mapError);

                // A null error means the map initialized. The map then centers on the user's saved
                // address if there is one; otherwise it falls back to a device location fix.
                if(mapError == null) {
                    LOGD(TAG, "Naver Map Initialized");
                    // 지도 초기화 된 경우
                    // 현재 주소를 이용하여 주변 헬스장 조회.
                    String address = GlobalApplication.getInstance().getUserRepository().getUser().getAddress();

                    if(StringUtils.isNotEmpty(address)) {
                        moveAddressGeoPoint(address);
                    }
                    else {
                        startMyLocation();
                    }
                } else {
                    LOGD(TAG, "Failed to Naver Map Initialize");
                }
            }

            @Override
            public void onZoomLevelChange(NMapView nMapView, int i) {


            }
            @Override
            public void onAnimationStateChange(NMapView nMapView, int i, int i1) {

            }
            @Override
            public void onMapCenterChange(NMapView nMapView, NGeoPoint nGeoPoint) {

            }

            @Override
            public void onMapCenterChangeFine(NMapView nMapView) {

            }

        });
        binding.mapView.setOnMapViewTouchEventListener(new NMapView.OnMapViewTouchEventListener() {
            @Override
            public void onLongPress(NMapView nMapView, MotionEvent motionEvent) {
                LogUtils.CALLD(TAG);
            }

            @Override
            public void onLongPressCanceled(NMapView nMapView) {
                LogUtils.CALLD(TAG);
            }

            @Override
            public void onTouchDown(NMapView nMapView, MotionEvent motionEvent) {
                LogUtils.CALLD(TAG);
            }

            @Override
            public void onTouchUp(NMapView nMapView, MotionEvent motionEvent) {
                LogUtils.CALLD(TAG);
                // Releasing a touch on the map clears any focused company marker. The overlay's
                // onFocusChanged hides the info strip when it reports no focused item.
                if (poiDataBoxOverlay != null) {
                    poiDataBoxOverlay.deselectFocusedPOIitem();
                }
            }

            @Override
            public void onScroll(NMapView nMapView, MotionEvent motionEvent, MotionEvent motionEvent1) {
                LogUtils.CALLD(TAG);
            }

            @Override
            public void onSingleTapUp(NMapView nMapView, MotionEvent motionEvent) {
                LogUtils.CALLD(TAG);
            }
        });

        // location manager
        locationManager = new NMapLocationManager(this);
        // The listener is a field initialized at construction, so it already exists when it is
        // registered here.
        locationManager.setOnLocationChangeListener(onMyLocationChangeListener);
    }

    /**
     * Geocodes an address off the main thread, marks that point as the user's position, then loads
     * nearby companies and shows their markers without selecting one. Defer makes the geocoding
     * call run on the new thread at subscription instead of on the caller's thread.
     */
    public void moveAddressGeoPoint(String address) {

        Single.defer(() -> Single.just(NMapHelper.convertToLocation(this , address)))
                .subscribeOn(Schedulers.newThread())
                .map(result -> {
                    // Only the first address of a result whose status is "OK" is used. Its x is
                    // the longitude and its y the latitude, as the showMyLocation and getCompanies
                    // calls below read them.
                    if(result != null && result.getStatus().equals("OK")) {
                        if(result.getAddresses() != null) {
                            List<NaverGeoResult.Address> addresses = result.getAddresses();

                            if(addresses.size() > 0) {
                                NaverGeoResult.Address mainAddress = addresses.get(0);
                                return new NaverGeoResult.Point(mainAddress.getX() , mainAddress.getY());
                            }
                        }
                    }

                    // An address the geocoder does not know ends the chain quietly: the map stays
                    // as it is, without an error dialog.
                    throw new NoSuchElementException(address);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(point -> {
                    // The marker has to be drawn on the main thread, so the chain switches there
                    // before this step and moves back to a new thread for the blocking company
                    // request.
                    showMyLocation(point.x , point.y);
                })
                .observeOn(Schedulers.newThread())
                .map(point -> {
                    CompanyApi companyApi = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(CompanyApi.class);

                    // The companies API takes latitude first, so y goes before x, matching the
                    // latitude-then-longitude order of the location listener's call.
                    return companyApi.getCompanies(point.y , point.x).blockingGet();
                })
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new RestApiObserver<CompaniesResponse>() {
                    @Override
                    public void onResponse(CompaniesResponse response) {
                        List<Company> companies = response.getCompanies();
                        if(companies == null) {
                            companies = new ArrayList<>();
                        }
                        for(Company company : companies) {
                            LOGD(TAG , "company address=" + company.getAddress());
                        }
                        // Passing moveFromSearch as false leaves every marker unselected and the
                        // info strip hidden until the user taps a marker.
                        setPOIdata(companies, false, false);

                    }

                    @Override
                    public void onError(int code, Throwable t) {
                        if (!(t instanceof NoSuchElementException)) FDialog.showNetworkDialog(ConnectFitnessActivity.this , code , t);
                    }
                });
    }

    /**
     * Replaces the single "my location" marker. The previous overlay's callout and items are
     * cleared first so only one such marker stays on the map. Selecting item 0 with true brings
     * the map to it.
     */
    public void showMyLocation(double longitude, double latitude) {
        if(poiDataMyOverlay != null) {
            mapOverlayManager.clearCalloutOverlayWith(poiDataMyOverlay);
            poiDataMyOverlay.removeAllPOIdata();
        }

        // Capacity 1 and one item, using MY_MARKER_ID, so the resource provider picks the
        // own-position drawable.
        NMapPOIdata poiData = new NMapPOIdata(1, mapResourceProvider);

        poiData.beginPOIdata(1);
        poiData.addPOIitem(longitude, latitude, "", MY_MARKER_ID, 0);
        poiData.endPOIdata();

        // create POI data overlay
        poiDataMyOverlay = mapOverlayManager.createPOIdataOverlay(poiData, null);

        // select my location marker
        poiDataMyOverlay.selectPOIitem(0, true);
    }

    /**
     * Starts a location request only if one isn't already running. If no location source can be
     * enabled, the user is sent to the system location settings. Otherwise a progress dialog shows
     * until a listener callback dismisses it.
     */
    public void startMyLocation() {
        if (!locationManager.isMyLocationEnabled()) {
            boolean isMyLocationEnabled = locationManager.enableMyLocation(false);
            if (!isMyLocationEnabled) {
                Toast.makeText(this, "Please enable a My Location source in system settings", Toast.LENGTH_LONG).show();

                Intent goToSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(goToSettings);

                return;
            } else {
                // 로딩 프로그레스바 visibility switching
                ProgressDialog.show(this);
            }

        }
    }

    private void stopMyLocation() {
        locationManager.disableMyLocation();
    }

    /**
     * Handles the result of startMyLocation. A fix draws the user's marker, schedules updates to
     * stop and fetches companies around that point. A timeout or an unavailable area only reports
     * the problem. Every path that ends the request closes the progress dialog.
     */
    private final NMapLocationManager.OnLocationChangeListener onMyLocationChangeListener = new NMapLocationManager.OnLocationChangeListener() {
        @Override
        public boolean onLocationChanged(NMapLocationManager nMapLocationManager, NGeoPoint nGeoPoint) {
            // mapController is assigned in initMapView, so this guards against a fix arriving
            // before the map is configured.
            if (mapController != null) {
                // show my location marker
                showMyLocation(nGeoPoint.getLongitude() , nGeoPoint.getLatitude());
            }

            // stop location updates after a short delay
            Handler handler = new Handler(getMainLooper());
            // Stopping 100 ms later on the main looper makes this a one-shot fix. Further updates
            // would redraw the marker and repeat the company request.
            handler.postDelayed(() -> stopMyLocation(), 100);

            CompanyApi api = GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(CompanyApi.class);

            api.getCompanies(nGeoPoint.latitude, nGeoPoint.longitude)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RestApiObserver<CompaniesResponse>() {
                        @Override
                        public void onResponse(CompaniesResponse response) {
                            List<Company> companies = response.getCompanies();

                            if(companies == null) {
                                companies = new ArrayList<>();
                            }

                            if(CollectionUtils.isEmpty(companies)) {
                                binding.boxViewpagerContainer.setVisibility(View.GONE);
                            }
                            else {
                                binding.boxViewpagerContainer.setVisibility(View.VISIBLE);

                                mapController.setZoomLevel(ZOOM_LEVEL);
                            }

                            // setPOIdata with moveFromSearch false sets the strip to GONE at the
                            // end, so it overrides the visibility chosen just above for non-empty
                            // results.
                            setPOIdata(companies, false, false);

                            ProgressDialog.dismissRecentDialog();
                        }

                        @Override
                        public void onError(int code, Throwable t) {
                            FDialog.showNetworkDialog(ConnectFitnessActivity.this, code, t);

                            ProgressDialog.dismissRecentDialog();
                        }
                    });

            return true;
        }

        @Override
        public void onLocationUpdateTimeout(NMapLocationManager nMapLocationManager) {
            // show a message for timeout
            Toast.makeText(ConnectFitnessActivity.this, "Your current location is temporarily unavailable.", Toast.LENGTH_LONG).show();
            ProgressDialog.dismissRecentDialog();
        }

        @Override
        public void onLocationUnavailableArea(NMapLocationManager nMapLocationManager, NGeoPoint nGeoPoint) {
            // show a message for unable to find location
            Toast.makeText(ConnectFitnessActivity.this, "Your current location is unavailable area.", Toast.LENGTH_LONG).show();

            stopMyLocation();
            ProgressDialog.dismissRecentDialog();
        }
    };

    /**
     * Shorthand used by keyword search. It always selects the first marker and shows the strip.
     */
    private void setPOIdata(List<Company> companies, boolean singleMarker) {
        setPOIdata(companies, true, singleMarker);
    }

    /**
     * Rebuilds the company markers and the pager from one list. Marker i and page p modulo size
     * both stand for companies.get(i). moveFromSearch decides whether the first marker is selected
     * and the strip shown. singleMarker is passed on as selectPOIitem's second argument for that
     * first selection.
     */
    private void setPOIdata(List<Company> companies, boolean moveFromSearch, boolean singleMarker) {
        if(poiDataBoxOverlay != null) {
            // The old overlay's listener captured the previous list. It is detached before its
            // items are cleared, so focus changes during removal can't index into a list that no
            // longer matches.
            poiDataBoxOverlay.setOnStateChangeListener(null);
            mapOverlayManager.clearCalloutOverlayWith(poiDataBoxOverlay);
            poiDataBoxOverlay.removeAllPOIdata();
        }

        // An empty list still produces an empty overlay, so the old markers disappear. The strip
        // is then set to GONE below.
        NMapPOIdata poiData = new NMapPOIdata(companies.size(), mapResourceProvider);

        poiData.beginPOIdata(companies.size());

        for(int index = 0; index < companies.size(); index++) {
            // Each company gets the BOX_MARKER_ID drawable, with its list index passed as the last
            // argument. onFocusChanged relies on the item id matching that index.
            poiData.addPOIitem(companies.get(index).getLng(), companies.get(index).getLat(), "", BOX_MARKER_ID, index);
        }

        poiData.endPOIdata();

        // create POI data overlay
        poiDataBoxOverlay = mapOverlayManager.createPOIdataOverlay(poiData, null);

        NMapPOIdataOverlay.OnStateChangeListener onStateChangeListener = new NMapPOIdataOverlay.OnStateChangeListener() {

            @Override
            public void onFocusChanged(NMapPOIdataOverlay nMapPOIdataOverlay, NMapPOIitem nMapPOIitem) {
                if(companies.size() > 0) {
                    if(nMapPOIitem != null) {
                        int currentItem = binding.boxViewpager.getCurrentItem();
                        int index = (currentItem - (currentItem % companies.size())) + nMapPOIitem.getId();

                        LOGD(TAG, "currentITem=" + index);
                        binding.boxViewpagerContainer.setVisibility(View.VISIBLE);
                        binding.boxViewpager.setCurrentItem(index);
                    }
                }

                // A null item means focus was cleared, for example by the touch-up handler. The
                // strip becomes INVISIBLE, so it keeps its layout space.
                if (nMapPOIitem == null) {
                    binding.boxViewpagerContainer.setVisibility(View.INVISIBLE);
                }

                LOGD(TAG, "onFocusChanged");
            }

            @Override
            public void onCalloutClick(NMapPOIdataOverlay nMapPOIdataOverlay, NMapPOIitem nMapPOIitem) {
                LOGD(TAG, "click");
            }
        };
        poiDataBoxOverlay.setOnStateChangeListener(onStateChangeListener);

        // select the first marker
        if(!CollectionUtils.isEmpty(companies) && moveFromSearch) {
            poiDataBoxOverlay.selectPOIitem(0, singleMarker);
        }

        if(CollectionUtils.isEmpty(companies)) {
            binding.boxViewpagerContainer.setVisibility(View.GONE);
        }
        else {
            BoxAdapter boxAdapter = new BoxAdapter(this, companies);
            // All pages stay alive. As long as the user moves only one page at a time, no page
            // view is destroyed and rebuilt.
            binding.boxViewpager.setOffscreenPageLimit(companies.size());
            binding.boxViewpager.setAdapter(boxAdapter);
            binding.boxViewpagerContainer.setVisibility(moveFromSearch ? View.VISIBLE : View.GONE);
            // The old page listener is removed before the jump below. Otherwise the jump would
            // fire onPageSelected and select a marker through a listener bound to the previous
            // list.
            binding.boxViewpager.setOnPageChangeListener(null);
            // Starting at 1000 laps of the list leaves room to step left and still maps to company
            // 0. Example: 4 companies start at 4000, and 4000 % 4 = 0.
            binding.boxViewpager.setCurrentItem((1000 * companies.size()));
            binding.boxViewpager.setSwipeable(false);
            // With one company, both arrows would only reach the same company again, so they are
            // hidden.
            binding.leftBoxBtn.setVisibility(companies.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            binding.rightBoxBtn.setVisibility(companies.size() > 1 ? View.VISIBLE : View.INVISIBLE);
            binding.boxViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The current item modulo the size gives the company index. Example: 5
                    // companies at position 5007 gives index 2.
                    int index = binding.boxViewpager.getCurrentItem() % companies.size();
                    Company company = companies.get(index);
                    LOGD(TAG , "position=" + position  + "index=" + index +",compnaySize=" + companies.size());

                    // move map
                    poiDataBoxOverlay.setOnStateChangeListener(null);
                    poiDataBoxOverlay.selectPOIitem(index, true && ConnectFitnessActivity.this.moveAnimation);
                    poiDataBoxOverlay.setOnStateChangeListener(onStateChangeListener);
                    ConnectFitnessActivity.this.moveAnimation = false;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            TextView textView = new TextView(this);
            textView.setText(title);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.text));
            textView.setTypeface(FontUtils.getMediumFont());
            getSupportActionBar().setCustomView(textView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch anywhere first hides the description popup. The event is still dispatched
        // normally, so the touched view also receives it.
        if(binding.popupDesc.getVisibility() == View.VISIBLE) {
            binding.popupDesc.setVisibility(View.GONE);}
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow enabled in onCreate closes this screen. Other menu items are left
            // unhandled.
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

    private void moveMap(double longitude , double latitude) {
        binding.mapView.getMapController().animateTo(new NGeoPoint(longitude,latitude));
    }


    /**
     * Pager over a company list that behaves as endless: getCount reports Integer.MAX_VALUE and
     * each position shows the company at position modulo the list size. The list size is fixed
     * when the adapter is built. setPOIdata creates a new adapter for each new list.
     */
    static class BoxAdapter extends PagerAdapter {
        private Activity activity;
        private List<Company> companies;
        private final int MAX;

        BoxAdapter(Activity activity , List<Company> companies){
            super();
            this.activity = activity;
            // MAX must be non-zero for the modulo in instantiateItem. setPOIdata only builds an
            // adapter when the list is not empty.
            this.MAX = companies.size();
            this.companies = companies;
        }

        private View createPageView(Company company , ViewGroup container){
            ViewMapBoxinfoBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_map_boxinfo, container, false);

            // binding variable id of the company
            binding.setVariable(3, company);
            binding.executePendingBindings();
            // The consult button asks for confirmation and then opens the dialer with the
            // company's phone number pre-filled. ACTION_DIAL does not place the call itself.
            binding.consultBtn.setOnClickListener(v -> {
                FDialog.create(activity)
                        .setMessage(String.format(activity.getString(R.string.consult_box) , company.getName()))
                        .setPositveButton(activity.getString(R.string.consult), (view) -> {
                            String number= "tel:" + company.getJobTel();
                            Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
                            binding.getRoot().getContext().startActivity(mIntent);
                        })
                        .setNegativeButton(activity.getString(R.string.cancel) , null)
                        .show();
            });
            return binding.getRoot();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Example: MAX 3 and position 3001 gives company 1. Pages on different laps can
            // therefore show the same company.
            int index = position % MAX;
            View view = createPageView(companies.get(index) , container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every existing page as stale whenever it
            // rechecks the data set, so each page is rebuilt.
            return POSITION_NONE;
        }

    }

    /**
     * Supplies marker drawables for the map overlays. Only the marker lookup and the bounds have
     * logic; the callout and overlapped-list hooks return null, empty arrays or 0.
     */
    class MapResourceProvider extends NMapResourceProvider {

        public MapResourceProvider(Context context) {
            super(context);
        }

        @Override
        public Drawable getCalloutBackground(NMapOverlayItem nMapOverlayItem) {
            return null;
        }

        @Override
        public Drawable[] getCalloutRightAccessory(NMapOverlayItem nMapOverlayItem) {
            return new Drawable[0];
        }

        @Override
        public Drawable[] getCalloutRightButton(NMapOverlayItem nMapOverlayItem) {
            return new Drawable[0];
        }

        @Override
        public String getCalloutRightButtonText(NMapOverlayItem nMapOverlayItem) {
            return null;
        }

        @Override
        public int[] getCalloutTextColors(NMapOverlayItem nMapOverlayItem) {
            return new int[0];
        }

        @Override
        public Drawable getDirectionArrow() {
            return null;
        }

        @Override
        public Drawable[] getLocationDot() {
            return new Drawable[0];
        }

        @Override
        protected Drawable getDrawableForMarker(int i, boolean b, NMapOverlayItem nMapOverlayItem) {
            return null;
        }

        @Override
        protected void setBounds(Drawable drawable, int i, NMapOverlayItem nMapOverlayItem) {
            // A drawable without bounds is centered around its origin, and the anchor ratio of 0.5
            // places the middle of the marker on the coordinate rather than its bottom edge.
            if (drawable.getBounds().isEmpty()) {
                NMapOverlayItem.boundCenter(drawable);
            }
            if (nMapOverlayItem != null) {
                nMapOverlayItem.setAnchorRatio(0.5f, 0.5f);
            }
        }

        @Override
        public int getLayoutIdForOverlappedListView() {
            return 0;
        }

        @Override
        public int getListItemLayoutIdForOverlappedListView() {
            return 0;
        }

        @Override
        public int getListItemImageViewId() {
            return 0;
        }

        @Override
        public int getListItemTextViewId() {
            return 0;
        }

        @Override
        public int getListItemTailTextViewId() {
            return 0;
        }

        @Override
        public void setOverlappedItemResource(NMapPOIitem nMapPOIitem, ImageView imageView) {

        }

        @Override
        public void setOverlappedListViewLayout(ListView listView, int i, int i1, int i2) {

        }

        @Override
        public int getParentLayoutIdForOverlappedListView() {
            return 0;
        }

        @Override
        public int getOverlappedListViewId() {
            return 0;
        }

        @Override
        public int getListItemDividerId() {
            return 0;
        }

        @Override
        protected int findResourceIdForMarker(int i, boolean b) {
            // The own-position marker always uses one icon. A company marker switches between two
            // icons on the flag b. Any other id returns 0, meaning no resource.
            if(i == MY_MARKER_ID) {
                return R.drawable.ico_map_my_off;
            }
            else if(i == BOX_MARKER_ID) {
                return b ? R.drawable.ico_map : R.drawable.ico_map_s;
            }

            return 0;
        }
    }
}
