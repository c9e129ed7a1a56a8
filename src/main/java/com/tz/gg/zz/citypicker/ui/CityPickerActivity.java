/*
 * Shows a city chooser screen. initView reads a ViewStyle from the launching intent and styles the
 * header. It then loads all cities, index letters, hot cities and tag cities from a
 * DiskCache-backed SqlStore, and builds the city list, its header grids, the side index bar and
 * the search auto-complete. Each way of picking a city (the location row, a hot or tag button, a
 * list item or a search suggestion) ends in selectCity. selectCity stamps the selection time in
 * the store, posts the record on EventHub, returns it as the activity result and finishes. The
 * activity registers with EventHub in initView and unregisters in onDestroy; location events
 * received in between refresh the located-city row.
 */
package com.tz.gg.zz.citypicker.ui;

import app.strings.StringDecoder;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import common.base.ui.GlobalState;

import core.data.sql.SqlStore;
import core.text.format.concat.StringConcat;
import core.widget.city.picker.lib.adapter.CityAutoCompleteAdapter;
import core.widget.city.picker.lib.adapter.CityRecyclerAdapter;
import app.cache.db2.DiskCache;
import app.cache.value.CacheRecord;
import core.widget.city.picker.lib.model.CityPickerClosedEvent;
import core.widget.city.picker.lib.model.LocationEvent;
import app.cache.value.ViewStyle;
import core.widget.city.picker.lib.util.DrawableUtils;
import core.widget.city.picker.lib.util.ScreenInfo;
import core.widget.city.picker.lib.util.ViewUtils;
import core.widget.city.picker.lib.view.recycler.ExtraBagConfig;
import app.cache.model.Marker;

import event.bus.core.EventHub;
import event.bus.core.EventSender;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择主界面
 */
public class CityPickerActivity extends GlobalState implements View.OnClickListener, Marker,
        WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Style settings taken from the intent, or a default built from the application context;
     * showLocation, tags and maxHotCities are copied from it in initView.
     */
    public ViewStyle viewStyle;
    /**
     * 是否显示已定位城市
     */
    public boolean showLocation;
    /**
     * 所有的城市
     */
    public List<CacheRecord> allCities;
    /**
     * 热门城市
     */
    public List<CacheRecord> hotCities;
    /**
     * 最大热门城市数量
     */
    public int maxHotCities;

    /**
     * Tags from viewStyle; when non-empty, at most the first 12 are passed as query arguments to
     * pick the tag cities, otherwise a fixed query limited to 12 is used.
     */
    public String tags[];
    /**
     * 自动填充提示的Adapter
     */
    public CityAutoCompleteAdapter cityAutoAdapter;
    /**
     * 城市列表的Adapter
     */
    public CityRecyclerAdapter cityListAdapter;
    /**
     * 城市列表头部根View
     */
    public View headerView;
    /**
     * These header views stay null until the header is inflated in initView, which is why
     * showSelectedCity returns early while locationTextView is null.
     */
    public TextView locationTextView;      //当前定位城市显示条目
    public FrameLayout locationLayout;   //整个定位模块Layout
    public TextView locationIconView;      //定位模块的定位/刷新图标
    public TextView hotCitiesLabel;        //热门城市标题
    public GridLayout hotCityGrid;         //热门城市列表
    public TextView tagCitiesLabel;  //标签城市标题
    public GridLayout tagCityGrid;   //标签城市列表
    /**
     * 城市列表中各个字母打头部分的起始位置
     */
    public HashMap<String, Integer> letterPositions;
    /**
     * 与城市列表联动的侧边导航栏
     */
    public WaveSideBar sideBar;
    /**
     * sideBar中显示的索引字母列表
     */
    public List<String> indexLetters;

    public View headerContainer;             //标题布局容器
    public ImageButton backButton;           //返回箭头
    public ImageButton clearButton;          //搜索编辑框清除按钮
    public AutoCompleteTextView searchEdit;  //搜索编辑框
    public RefreshRecyclerView cityRecyclerView; //城市列表

    /**
     * 本地数据库引用
     */
    public DiskCache cacheDb;
    /**
     * 实时定位的城市record
     */
    public CacheRecord selectedCity;
    /**
     * 标签城市
     */
    public List<CacheRecord> tagCities;
    /**
     * 城市GridLayout按钮宽度
     */
    public int buttonWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there reads from it.
        setContentView(R.layout.eo1);
        initView();
    }

    public void initView() {
        // The style arrives as a Parcelable extra; when it is absent, a default ViewStyle is built
        // so the later field reads never see null.
        viewStyle = getIntent().getParcelableExtra(StringDecoder.decode(new byte[] {}, 86));
        if (viewStyle == null) {
            viewStyle = new ViewStyle(getApplicationContext());
        }
        // The context is reassigned even for a parcelled style, since DrawableUtils calls below
        // read viewStyle.context.
        viewStyle.context = getApplicationContext();

        showLocation = viewStyle.visible;
        selectedCity = null;
        tags = viewStyle.tags;
        // The hot-city limit comes from viewStyle.padding and is capped at 12 once the header is
        // built.
        maxHotCities = viewStyle.padding;

        headerContainer = findViewById(R.id.axb);
        backButton = (ImageButton) findViewById(R.id.rc9);
        clearButton = (ImageButton) findViewById(R.id.it8);
        cityRecyclerView = (RefreshRecyclerView) findViewById(R.id.s48);
        sideBar = (WaveSideBar) findViewById(R.id.k15);
        searchEdit = (AutoCompleteTextView) findViewById(R.id.klz);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);

        headerContainer.setBackgroundDrawable(DrawableUtils.drawable(viewStyle.context, viewStyle.primaryColor));
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewStyle.fontSize);
        searchEdit.setTextColor(viewStyle.textColor);
        searchEdit.setBackgroundDrawable(DrawableUtils.drawable(viewStyle.context, viewStyle.accentColor));
        backButton.setImageDrawable(DrawableUtils.drawable(viewStyle.context, viewStyle.iconNormal));
        sideBar.setTextColor(viewStyle.indexTextColor);
        sideBar.setTextSize(viewStyle.lineSpacing);

        // With enabled set, the status bar becomes translucent, so the header must grow by the
        // status bar height to keep its content below it.
        if (viewStyle.enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            android.content.Context context = getApplicationContext();
            // 读取并缓存状态栏高度
            if (ScreenInfo.statusBarHeight <= 0) {
                // The status bar height is looked up once by reflection and cached in the static
                // ScreenInfo.statusBarHeight; on failure the trace is printed and the cached value
                // is used as it stands.
                try {
                    Class<?> localClass = Class.forName(StringDecoder.decode(new byte[] {}, 185));
                    Object localObject = localClass.newInstance();
                    int i = Integer.parseInt(localClass.getField(StringDecoder.decode(new byte[] {}, 40)).get(localObject).toString());
                    ScreenInfo.statusBarHeight = context.getResources().getDimensionPixelSize(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = ScreenInfo.statusBarHeight;
            // 标题栏高度 = 布局默认高度R.dimen.gwh + 状态栏高度
            int headerHeight = getApplicationContext().getResources()
                    .getDimensionPixelSize(R.dimen.gwh) + statusBarHeight;
            // Example: if R.dimen.gwh is 150 px and the status bar is 75 px, the header becomes
            // 225 px tall and its top padding grows by 75 px.
            RelativeLayout.LayoutParams statusBarParms = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight);
            headerContainer.setPadding(0, headerContainer.getPaddingTop() + statusBarHeight, 0, 0);
            headerContainer.setLayoutParams(statusBarParms);
        }

        // Registration comes before any query so that whenLocationSucc can receive LocationEvents;
        // onDestroy undoes it.
        EventHub.getDefault().register(this);
        cacheDb = new DiskCache(getApplicationContext(), viewStyle.fontName);

        Cursor cursor;
        SqlStore store = cacheDb.getStore();

        // 获取所有城市列表
        cursor = store.query(StringDecoder.decode(new byte[] {}, 167));
        allCities = cacheDb.readRecords(cursor);
        cursor.close();

        // 获取城市索引序列
        cursor = cacheDb.getStore().query(StringDecoder.decode(new byte[] {}, 72));
        // Capacity is the row count plus one, because a fixed first entry is added ahead of the
        // letters read from the cursor.
        List<String> indexLetters = new ArrayList<>(cursor.getCount() + 1);
        indexLetters.add(StringDecoder.decode(new byte[] {}, 168));
        while (cursor.moveToNext()) {
            indexLetters.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, 21))));
        }
        cursor.close();
        this.indexLetters = indexLetters;

        // 设置城市列表的Adapter
        cityListAdapter = new CityRecyclerAdapter(getApplicationContext(), viewStyle.indexTextColor);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityRecyclerView.setAdapter(cityListAdapter);

        RefreshRecyclerView refreshRecyclerView = cityRecyclerView;
        // headerView starts null, so the first call inflates the header and fills both grids; a
        // later call would reuse the existing header and skip that block.
        View header = headerView;

        if (header == null) {
            header = headerView = LayoutInflater.from(this).inflate(R.layout.zz2, cityRecyclerView.getRecyclerView(), false);
            this.locationTextView = (TextView) header.findViewById(R.id.k2u);
            this.locationLayout = (FrameLayout) header.findViewById(R.id.rsv);
            this.locationIconView = (TextView) header.findViewById(R.id.qt);
            this.hotCitiesLabel = (TextView) header.findViewById(R.id.ndo);
            this.hotCityGrid = (GridLayout) header.findViewById(R.id.ffv);
            this.tagCitiesLabel = (TextView) header.findViewById(R.id.ssx);
            this.tagCityGrid = (GridLayout) header.findViewById(R.id.vmj);


            //计算按钮的宽度
            Context context = getApplicationContext();
            // The screen width is cached in the static ScreenInfo.screenWidth and read from the
            // WindowManager's default display only while the cached value is not positive.
            int screenWidth = ScreenInfo.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[] {}, 100)))
                        .getDefaultDisplay().getWidth();
                ScreenInfo.screenWidth = screenWidth;
            }
            // Each button gets an equal share of the grid's inner width minus 10 dp in pixels.
            // Example: width 1080 px, padding 30 px on each side, 3 columns: (1080 − 60) / 3 =
            // 340, minus the 10 dp value. This must run before createCityButton, which reads
            // buttonWidth.
            this.buttonWidth = ((screenWidth - hotCityGrid.getPaddingRight() - hotCityGrid.getPaddingLeft())
                    / hotCityGrid.getColumnCount()) - ViewUtils.dpToPx(this, 10.0F);

            // 已定位城市
            showSelectedCity(selectedCity);

            // 设置热门城市列表
            int maxHotCities = this.maxHotCities;
            // Caps the count at 12, e.g. a style value of 20 becomes 12; the capped number is
            // passed to the query as a string argument.
            if (maxHotCities > 12) {
                maxHotCities = 12;
            }
            this.maxHotCities = maxHotCities;
            DiskCache dbHelper = cacheDb;
            cursor = dbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 129),
                    StringConcat.concat(maxHotCities, ""));
            hotCities = dbHelper.readRecords(cursor);
            cursor.close();

            int hotCountTemp = hotCities.size();
            if (hotCountTemp > 0) {
                hotCitiesLabel.setVisibility(View.VISIBLE);
                hotCityGrid.setVisibility(View.VISIBLE);
                // Clearing first keeps the grid from holding buttons from an earlier fill.
                hotCityGrid.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    CacheRecord cached = hotCities.get(i);
                    Button button = createCityButton();
                    button.setText(cached.key);
                    button.setOnClickListener(this);
                    button.setTag(cached);
                    // Hot and tag buttons all share the id xoa, so onClick handles them in one
                    // case and reads the record from the view tag.
                    button.setId(R.id.xoa);
                    hotCityGrid.addView(button);
                }
            } else {
                hotCitiesLabel.setVisibility(View.GONE);
                hotCityGrid.setVisibility(View.GONE);
            }

            if (tags != null && tags.length != 0) {
                // Example: 15 tags give maxTags 12, so 12 copies of a fragment are appended and
                // Arrays.copyOf passes only the first 12 tags as arguments.
                int maxTags = tags.length <= 12 ? tags.length : 12;
                StringBuffer tags = new StringBuffer();
                for (int i = 0; i < maxTags; i++) {
                    tags.append(StringDecoder.decode(new byte[] {}, 77));
                }
                DiskCache tagDbHelper = cacheDb;
                // The fragment string loses its first character before it is joined to the decoded
                // prefix, so the repeated pieces line up with the maxTags arguments.
                cursor = tagDbHelper.getStore().query(StringConcat.appendDecoded(new byte[] { -65 }, 150,
                        new StringBuilder().append(StringDecoder.decode(new byte[] {}, 148)).append(tags.substring(1, tags.length()))),
                        Arrays.copyOf(this.tags, maxTags));
                tagCities = tagDbHelper.readRecords(cursor);
                cursor.close();
            } else {
                DiskCache tagDbHelper = cacheDb;
                cursor = tagDbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 194), "12");
                tagCities = tagDbHelper.readRecords(cursor);
                cursor.close();
            }

            // The tag section is shown only when the query returned at least one record, otherwise
            // its label and grid are removed from layout.
            if (tagCities != null && !tagCities.isEmpty()) {
                tagCitiesLabel.setVisibility(View.VISIBLE);
                tagCityGrid.setVisibility(View.VISIBLE);
                tagCityGrid.removeAllViews();
                for (int i = 0; i < tagCities.size(); i++) {
                    CacheRecord cached = tagCities.get(i);
                    Button button = createCityButton();
                    button.setText(cached.key);
                    button.setOnClickListener(this);
                    button.setTag(cached);
                    button.setId(R.id.xoa);
                    tagCityGrid.addView(button);
                }
            } else {
                tagCitiesLabel.setVisibility(View.GONE);
                tagCityGrid.setVisibility(View.GONE);
            }
        }


        if (refreshRecyclerView.getAdapter() != null) {
            ExtraBagConfig adapter = refreshRecyclerView.getAdapter();
            // The header is registered under a key of the current header count plus 10000, e.g.
            // 10000 when there are no headers yet.
            adapter.headers.addHeader(adapter.getHeaderCount() + 10000, header);
        }


        cityRecyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is turned off because the list is static data from the store.
        cityRecyclerView.refreshLayout.setEnabled(false);
        // A null city list becomes an empty list, so the adapter always gets a non-null list.
        cityListAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        cityListAdapter.notifyDataSetChanged();
        // Letter positions start empty and are filled lazily by onSelectIndexItem the first time
        // each letter is chosen.
        letterPositions = new HashMap<>(indexLetters.size());

        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // 设置自动完成提示部分
        CityAutoCompleteAdapter autoCompleteAdapter = new CityAutoCompleteAdapter(
                getApplicationContext(), allCities, cacheDb);
        cityAutoAdapter = autoCompleteAdapter;
        searchEdit.setAdapter(autoCompleteAdapter);
        searchEdit.setOnItemClickListener(this);
    }


    /**
     * 滚动城市列表到指定位置
     */
    public void scrollToPosition(int position) {
        // scrollToPositionWithOffset with offset 0 puts the target item at the top of the list,
        // not merely on screen.
        RecyclerView recycler = cityRecyclerView.getRecyclerView();
        LinearLayoutManager m = (LinearLayoutManager) recycler.getLayoutManager();
        m.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 创建Button View
     */
    public Button createCityButton() {
        // Buttons are 42 dp high with a 10 dp margin on the right and bottom and 3 dp padding, so
        // the 10 dp margin matches the amount taken off each column width.
        int marginSize = ViewUtils.dpToPx(getApplicationContext(), 10.0F);
        int paddingSize = ViewUtils.dpToPx(getApplicationContext(), 3.0F);

        Button button = new Button(this);
        GridLayout.LayoutParams param = new GridLayout.LayoutParams();
        param.height = ViewUtils.dpToPx(getApplicationContext(), 42.0F);
        param.width = buttonWidth;
        param.bottomMargin = marginSize;
        param.rightMargin = marginSize;
        button.setLayoutParams(param);
        button.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.swt);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(net.qgandroidvmk.dchctsapple.R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        return button;
    }

    /**
     * 设置选择的定位城市
     */
    public final void showSelectedCity(CacheRecord record) {
        // Before the header exists there is no row to update, so the call does nothing and does
        // not store the record.
        if (locationTextView == null) {
            return ;
        }
        if (!showLocation) {
            locationTextView.setVisibility(View.GONE);
            return;
        }

        locationTextView.setVisibility(View.VISIBLE);
        // The record is stored only when the row is shown, so selectedCity stays unchanged while
        // showLocation is false.
        selectedCity = record;
        if (record != null) {
            locationTextView.setText(record.key);
            locationIconView.setVisibility(View.VISIBLE);
            // The row is clickable only with a record, so the rsv case in onClick never selects a
            // null city through this row.
            locationLayout.setOnClickListener(this);
        } else {
            locationTextView.setText(getResources().getString(R.string.l4z));
            locationIconView.setVisibility(View.INVISIBLE);
            locationLayout.setOnClickListener(null);
        }
    }


    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View view) {
        // Dispatches on view id: back closes the screen, the clear button empties the search box,
        // the location row selects the stored city, and any hot or tag button selects the record
        // in its tag.
        switch (view.getId()) {
        case R.id.rc9:
            onBackPressed();
            break;

        case R.id.it8:
            searchEdit.setText("");
            break;

        case R.id.rsv:
            selectCity(selectedCity);
            break;

        case R.id.xoa:
            CacheRecord cached = (CacheRecord) view.getTag();
            selectCity(cached);
            break;

        default:
            break;
        }
    }

    //发送关闭事件并注销事件总线
    @Override
    public void onDestroy() {
        // Posts the close event before unregistering; the post goes through EventHub and does not
        // depend on this activity's subscription.
        super.onDestroy();
        EventHub.getDefault().post(new CityPickerClosedEvent());
        EventHub.getDefault().unregister(this);
    }

    /**
     * 选择城市
     */
    public void selectCity(CacheRecord location) {
        // 更新城市最近被选择的时间
        DiskCache dbHelper = cacheDb;
        // The name comes from location.source when it is non-empty; otherwise three lookups are
        // tried in turn, by key, then by path when path is non-empty, else by summary, and the
        // first cursor row wins.
        String cityName = null;
        if (!TextUtils.isEmpty(location.source)) {
            cityName = location.source;
        } else {
            Cursor cursor = dbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 127),
                    location.key);
            if (cursor.moveToNext()) {
                cityName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, 38)));
                cursor.close();
            } else if (!TextUtils.isEmpty(location.path)) {
                cursor.close();
                cursor = dbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 63),
                        location.path);
                if (cursor.moveToNext()) {
                    cityName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, 216)));
                }
                cursor.close();
            } else {
                cursor.close();
                cursor = dbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 53),
                        location.summary);
                if (cursor.moveToNext()) {
                    cityName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, 208)));
                }
                cursor.close();
            }
        }
        // The time of this selection is written first as an update; when it changes no row, the
        // name is added to the values and a new row is inserted. A null name skips the store write
        // but still returns the city.
        if (cityName != null) {
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decode(new byte[] {}, 101), "" + System.currentTimeMillis());
            int affectRows = dbHelper.getStore().update(StringDecoder.decode(new byte[] {}, 51), 5, values,
                    StringDecoder.decode(new byte[] {}, 217), cityName);
            if (affectRows <= 0) {
                values.put(StringDecoder.decode(new byte[] {}, 49), cityName);
                dbHelper.getStore().insert(StringDecoder.decode(new byte[] {}, 217), 5, values);
            }
        }

        // The chosen record goes out both as an EventHub post and as the RESULT_OK extra, and then
        // the activity finishes.
        EventHub.getDefault().post(location);
        // 返回数据
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[] {}, 53), location);
        setResult(RESULT_OK, data);
        finish();
    }


    /**
     * 监听侧边某个字母的被选择
     */
    @Override
    public void onSelectIndexItem(String letter) {
        // A letter equal to the decoded constant scrolls to position 0, the top of the list and
        // its header.
        if (StringDecoder.decode(new byte[] {103}, 68).equals(letter)) {
            scrollToPosition(0);
            return;
        }
        // Positions are indexes into allCities, so the adapter's header count is added. Example:
        // one header and the first matching city at index 37 scroll to 38.
        Integer position = letterPositions.get(letter);
        if (position != null) {
            scrollToPosition(cityListAdapter.getHeaderCount() + position);
        } else {
            // On a cache miss, a linear search stores the first city whose indexLetter matches; a
            // letter with no city leaves the list where it is and caches nothing.
            for (int i = 0; i < allCities.size(); i++) {
                CacheRecord cached = allCities.get(i);
                if (cached.indexLetter.equals(letter)) {
                    letterPositions.put(letter, i);
                    scrollToPosition(cityListAdapter.getHeaderCount() + i);
                    break;
                }
            }
        }
    }

    /**
     * 列表条目被点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record is read from whichever adapter the click came from; its key is put in the
        // search box before selection finishes the activity.
        Adapter adapter = parent.getAdapter();
        CacheRecord location = (CacheRecord) adapter.getItem(position);
        searchEdit.setText(location.key);
        selectCity(location);
    }


    /**
     * 当EditText中的文本将要更改时被调用
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 当EditText中的文本已经更改时被调用
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 当EditText中的文本更改后被调用
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is visible only while the search text is non-empty, and invisible
        // rather than gone, so the layout does not shift.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 收到定位成功的消息
     */
    @EventSender(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        // Runs on the main thread as an EventHub subscriber and looks up the reported city name in
        // the store.
        DiskCache dbHelper = cacheDb;
        String city = event.cityName;
        String code = null;
        Cursor cursor = null;
        List<CacheRecord> cities = null;
        cursor = dbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 211),
                city);

        cities = dbHelper.readRecords(cursor);
        cursor.close();
        // With no match, the last two characters of the name are replaced by a decoded suffix and
        // the query is tried once more. Example: a four-character name keeps its first two
        // characters plus the suffix.
        if (cities.size() <= 0) {
            code = new StringBuilder(city).replace(city.length() - 2,
                    city.length(), StringDecoder.decode(new byte[] {}, 254)).toString();
            cursor = dbHelper.getStore().query(StringDecoder.decode(new byte[] {}, 130),
                    code);
            cities = dbHelper.readRecords(cursor);
            cursor.close();
        }
        // Only an exact single match is shown; zero or several matches fall back to the
        // placeholder and clear selectedCity.
        showSelectedCity(cities.size() == 1 ? cities.get(0) : null);
    }
}
