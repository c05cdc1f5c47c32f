/*
 * Shows a grid of stickers under nine collection buttons and reports the chosen sticker to an
 * optional listener. The constructor creates the adapter with a StickerCallbackForwarder bound to
 * this view. initView then inflates the layout, stores the child views through setters, prepares
 * StickerDataManager, attaches the adapter to a five-column grid, shows the first collection and
 * wires the buttons. Each button click builds one fixed string list and hands it to the same
 * adapter. A pick travels from the adapter through the forwarder to whatever listener getCallback
 * returns at that moment.
 */
package sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StickerAdapter;

import com.zalnozo.videomaker.R;

import data.StickerDataManager;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StickerChooserView extends LinearLayout {

    /**
     * Called by StickerCallbackForwarder with the string the forwarder was invoked with, once per
     * pick, for as long as it is registered.
     */
    public interface StickerSelectionListener {
        void onStickerSelected(@NotNull String stickerPath);
    }

    /**
     * Optional receiver of picks; null means picks are dropped. It is read on every pick rather
     * than captured, so it may be set or replaced at any time after construction.
     */
    @Nullable
    public StickerSelectionListener callback;
    /**
     * The child views are filled in by initView through their setters. Until then they are null
     * and their getters throw.
     */
    public RecyclerView stickerListView;
    public AppCompatImageView collectionView1;
    public AppCompatImageView collectionView2;
    public AppCompatImageView collectionView3;
    public AppCompatImageView collectionView4;
    public AppCompatImageView collectionView5;
    public AppCompatImageView collectionView6;
    public AppCompatImageView collectionView7;
    public AppCompatImageView collectionView8;
    public AppCompatImageView collectionView9;

    /**
     * One adapter for the whole life of the view; collection clicks reuse it instead of creating
     * new ones. It must be assigned before initView runs, because initView reads it.
     */
    @NotNull
    public final StickerAdapter stickerAdapter;

    /**
     * Asset-relative directory strings with no trailing slash, the form listAssetPaths expects,
     * since that method inserts the separator itself.
     */
    @NotNull
    public final String stickerCollection1Path = "sticker/collection1";
    @NotNull
    public final String stickerCollection2Path = "sticker/collection2";
    @NotNull
    public final String stickerCollection3Path = "sticker/collection3";
    @NotNull
    public final String stickerCollection4Path = "sticker/collection4";
    @NotNull
    public final String stickerCollection5Path = "sticker/collection5";
    @NotNull
    public final String stickerCollection6Path = "sticker/collection6";
    @NotNull
    public final String stickerCollection7Path = "sticker/collection7";
    @NotNull
    public final String stickerCollection8Path = "sticker/collection8";
    @NotNull
    public final String stickerCollection9Path = "sticker/collection9";

    /**
     * Prefix for the URLs built by listAssetPaths. It already ends with a slash, so the directory
     * name is appended directly.
     */
    @NotNull
    public final String assetBaseUrl = "file:///android_asset/";

    /**
     * Programmatic constructor. The forwarder keeps a reference to this view so that later picks
     * can find the current listener.
     */
    public StickerChooserView(@Nullable Context context) {
        super(context);
        // The adapter is created before initView because initView attaches it to the grid and
        // fills it. Reversing the two steps would pass a null adapter.
        this.stickerAdapter = new StickerAdapter(
                new StickerCallbackForwarder(this)
        );
        initView();
    }

    /**
     * Constructor used for layout inflation. It does the same setup as the single-argument
     * constructor, so both paths end with the same view tree and adapter state.
     */
    public StickerChooserView(@Nullable Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        this.stickerAdapter = new StickerAdapter(
                new StickerCallbackForwarder(this)
        );
        initView();
    }
    /**
     * Runs once from each constructor, and its order matters. Inflation must come before the
     * lookups, every setter must run before any getter, and bindCollectionClicks comes last
     * because it reads the collection views through the throwing getters.
     */
    public final void initView() {
        // Requests that this view fill its parent in both directions.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        setLayoutParams(layoutParams);
        // Inflates the chooser layout with this view as the root, so the lookups below search the
        // children just added.
        inflate(getContext(), R.layout.layout_choose_sticker, this);

        // findViewById returns null for a missing id. The check turns that into an immediate
        // exception here rather than a later one, and the cast fails if the layout declares a
        // different view type.
        View findViewById = findViewById(R.id.stickerListView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setStickerListView((RecyclerView) findViewById);

        // The nine collection buttons follow the same check, cast and set pattern, one per id. A
        // missing or mistyped button stops construction at that point.
        View view3 = findViewById(R.id.collectionView1);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        setCollectionView1((AppCompatImageView) view3);

        View view6 = findViewById(R.id.collectionView2);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        setCollectionView2((AppCompatImageView) view6);

        View view7 = findViewById(R.id.collectionView3);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
        setCollectionView3((AppCompatImageView) view7);

        View view8 = findViewById(R.id.collectionView4);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");
        setCollectionView4((AppCompatImageView) view8);

        View view9 = findViewById(R.id.collectionView5);
        Intrinsics.checkNotNullExpressionValue(view9, "findViewById(...)");
        setCollectionView5((AppCompatImageView) view9);

        View view10 = findViewById(R.id.collectionView6);
        Intrinsics.checkNotNullExpressionValue(view10, "findViewById(...)");
        setCollectionView6((AppCompatImageView) view10);

        View view11 = findViewById(R.id.collectionView7);
        Intrinsics.checkNotNullExpressionValue(view11, "findViewById(...)");
        setCollectionView7((AppCompatImageView) view11);

        View view12 = findViewById(R.id.collectionView8);
        Intrinsics.checkNotNullExpressionValue(view12, "findViewById(...)");
        setCollectionView8((AppCompatImageView) view12);

        View view13 = findViewById(R.id.collectionView9);
        Intrinsics.checkNotNullExpressionValue(view13, "findViewById(...)");
        setCollectionView9((AppCompatImageView) view13);

        // initialize is called before loadResources, and both run before the first list reaches
        // the adapter. Every new instance of this view calls both again.
        StickerDataManager.INSTANCE.initialize(getContext());
        StickerDataManager.INSTANCE.loadResources(getContext());


        // Reads the list view through its getter, which works here only because the setter above
        // has already run.
        getStickerListView().setAdapter(stickerAdapter);
        // Five columns: the nine entries of the first collection fill one full row plus four cells
        // of a second row.
        getStickerListView().setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The first collection is shown by default, before any button is tapped.
        stickerAdapter.setStickers(getStickerCollection1());

        // The buttons are wired only after every collection view has been set, since the getters
        // would throw otherwise.
        bindCollectionClicks();
    }

    /**
     * Each of the nine buttons gets its own handler. The clicked View is passed along, but the
     * handlers ignore it.
     */
    public final void bindCollectionClicks() {
        getCollectionView1().setOnClickListener(v -> onCollection1Clicked(v));

        getCollectionView2().setOnClickListener(v -> onCollection2Clicked(v));

        getCollectionView3().setOnClickListener(v -> onCollection3Clicked(v));

        getCollectionView4().setOnClickListener(v -> onCollection4Clicked(v));

        getCollectionView5().setOnClickListener(v -> onCollection5Clicked(v));

        getCollectionView6().setOnClickListener(v -> onCollection6Clicked(v));

        getCollectionView7().setOnClickListener(v -> onCollection7Clicked(v));

        getCollectionView8().setOnClickListener(v -> onCollection8Clicked(v));

        getCollectionView9().setOnClickListener(v -> onCollection9Clicked(v));
    }

    /**
     * Handlers are paired by number: button N loads collection N into the shared adapter. Tapping
     * the same button twice hands the adapter a second list equal to the first.
     */
    private final void onCollection1Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection1());
    }

    private final void onCollection2Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection2());
    }

    private final void onCollection3Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection3());
    }

    private final void onCollection4Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection4());
    }

    private final void onCollection5Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection5());
    }

    private final void onCollection6Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection6());
    }

    private final void onCollection7Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection7());
    }

    private final void onCollection8Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection8());
    }

    private final void onCollection9Clicked(View view) {
        stickerAdapter.setStickers(getStickerCollection9());
    }

    /**
     * Each collection getter builds a fresh list on every call, so the adapter never shares a list
     * with an earlier click. Entries are added in the order written, which is not ascending, and
     * the adapter receives that order. This collection has 9 entries.
     */
    private final ArrayList<String> getStickerCollection1() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231209");
        arrayList.add("2131231210");
        arrayList.add("2131231211");
        arrayList.add("2131231212");
        arrayList.add("2131231213");
        arrayList.add("2131231214");
        arrayList.add("2131231215");
        arrayList.add("2131231216");
        arrayList.add("2131231217");
        return arrayList;
    }

    /**
     * 21 entries, kept in the order written: four full rows of five plus one cell.
     */
    private final ArrayList<String> getStickerCollection2() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231188");
        arrayList.add("2131231199");
        arrayList.add("2131231202");
        arrayList.add("2131231203");
        arrayList.add("2131231204");
        arrayList.add("2131231205");
        arrayList.add("2131231206");
        arrayList.add("2131231207");
        arrayList.add("2131231208");
        arrayList.add("2131231189");
        arrayList.add("2131231190");
        arrayList.add("2131231191");
        arrayList.add("2131231192");
        arrayList.add("2131231193");
        arrayList.add("2131231194");
        arrayList.add("2131231195");
        arrayList.add("2131231196");
        arrayList.add("2131231197");
        arrayList.add("2131231198");
        arrayList.add("2131231200");
        arrayList.add("2131231201");
        return arrayList;
    }

    /**
     * 20 entries, exactly four full rows in the five-column grid.
     */
    private final ArrayList<String> getStickerCollection3() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231265");
        arrayList.add("2131231276");
        arrayList.add("2131231278");
        arrayList.add("2131231279");
        arrayList.add("2131231280");
        arrayList.add("2131231281");
        arrayList.add("2131231282");
        arrayList.add("2131231283");
        arrayList.add("2131231284");
        arrayList.add("2131231266");
        arrayList.add("2131231267");
        arrayList.add("2131231268");
        arrayList.add("2131231269");
        arrayList.add("2131231270");
        arrayList.add("2131231271");
        arrayList.add("2131231272");
        arrayList.add("2131231273");
        arrayList.add("2131231274");
        arrayList.add("2131231275");
        arrayList.add("2131231277");
        return arrayList;
    }

    /**
     * 9 entries: one full row and four cells of a second row.
     */
    private final ArrayList<String> getStickerCollection4() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231292");
        arrayList.add("2131231296");
        arrayList.add("2131231297");
        arrayList.add("2131231298");
        arrayList.add("2131231299");
        arrayList.add("2131231300");
        arrayList.add("2131231301");
        arrayList.add("2131231302");
        arrayList.add("2131231303");
        return arrayList;
    }

    /**
     * 24 entries: four full rows of five and four cells of a fifth row.
     */
    private final ArrayList<String> getStickerCollection5() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231230");
        arrayList.add("2131231241");
        arrayList.add("2131231247");
        arrayList.add("2131231248");
        arrayList.add("2131231249");
        arrayList.add("2131231250");
        arrayList.add("2131231251");
        arrayList.add("2131231252");
        arrayList.add("2131231253");
        arrayList.add("2131231231");
        arrayList.add("2131231232");
        arrayList.add("2131231233");
        arrayList.add("2131231234");
        arrayList.add("2131231235");
        arrayList.add("2131231236");
        arrayList.add("2131231237");
        arrayList.add("2131231238");
        arrayList.add("2131231239");
        arrayList.add("2131231240");
        arrayList.add("2131231242");
        arrayList.add("2131231243");
        arrayList.add("2131231244");
        arrayList.add("2131231245");
        arrayList.add("2131231246");
        return arrayList;
    }

    /**
     * 25 entries, exactly five full rows in the five-column grid.
     */
    private final ArrayList<String> getStickerCollection6() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231305");
        arrayList.add("2131231316");
        arrayList.add("2131231323");
        arrayList.add("2131231324");
        arrayList.add("2131231325");
        arrayList.add("2131231326");
        arrayList.add("2131231327");
        arrayList.add("2131231328");
        arrayList.add("2131231329");
        arrayList.add("2131231306");
        arrayList.add("2131231307");
        arrayList.add("2131231308");
        arrayList.add("2131231309");
        arrayList.add("2131231310");
        arrayList.add("2131231311");
        arrayList.add("2131231312");
        arrayList.add("2131231313");
        arrayList.add("2131231314");
        arrayList.add("2131231315");
        arrayList.add("2131231317");
        arrayList.add("2131231318");
        arrayList.add("2131231319");
        arrayList.add("2131231320");
        arrayList.add("2131231321");
        arrayList.add("2131231322");
        return arrayList;
    }

    /**
     * 21 entries: four full rows plus one cell.
     */
    private final ArrayList<String> getStickerCollection7() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231331");
        arrayList.add("2131231342");
        arrayList.add("2131231345");
        arrayList.add("2131231346");
        arrayList.add("2131231347");
        arrayList.add("2131231348");
        arrayList.add("2131231349");
        arrayList.add("2131231350");
        arrayList.add("2131231351");
        arrayList.add("2131231332");
        arrayList.add("2131231333");
        arrayList.add("2131231334");
        arrayList.add("2131231335");
        arrayList.add("2131231336");
        arrayList.add("2131231337");
        arrayList.add("2131231338");
        arrayList.add("2131231339");
        arrayList.add("2131231340");
        arrayList.add("2131231341");
        arrayList.add("2131231343");
        arrayList.add("2131231344");
        return arrayList;
    }

    /**
     * 14 entries: two full rows and four cells.
     */
    private final ArrayList<String> getStickerCollection8() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231368");
        arrayList.add("2131231374");
        arrayList.add("2131231375");
        arrayList.add("2131231376");
        arrayList.add("2131231377");
        arrayList.add("2131231378");
        arrayList.add("2131231379");
        arrayList.add("2131231380");
        arrayList.add("2131231381");
        arrayList.add("2131231369");
        arrayList.add("2131231370");
        arrayList.add("2131231371");
        arrayList.add("2131231372");
        arrayList.add("2131231373");
        return arrayList;
    }

    /**
     * 16 entries: three full rows and one cell.
     */
    private final ArrayList<String> getStickerCollection9() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("2131231399");
        arrayList.add("2131231407");
        arrayList.add("2131231408");
        arrayList.add("2131231409");
        arrayList.add("2131231410");
        arrayList.add("2131231411");
        arrayList.add("2131231412");
        arrayList.add("2131231413");
        arrayList.add("2131231414");
        arrayList.add("2131231400");
        arrayList.add("2131231401");
        arrayList.add("2131231402");
        arrayList.add("2131231403");
        arrayList.add("2131231404");
        arrayList.add("2131231405");
        arrayList.add("2131231406");
        return arrayList;
    }

    // Builds asset URLs for every file in the given asset directory.
    public final ArrayList<String> listAssetPaths(String assetDirectory) throws IOException {
        // The URLs are collected in the order the asset manager lists the names.
        ArrayList<String> assetUrls = new ArrayList<>();
        // Lists the names of the entries directly under the directory. An IOException from the
        // asset manager propagates to the caller.
        String[] names = getContext().getResources().getAssets().list(assetDirectory);
        // A null listing is treated like an empty directory, so the method returns an empty list
        // instead of failing.
        if (names == null) {
            names = new String[0];
        }
        for (String name : names) {
            assetUrls.add(this.assetBaseUrl + assetDirectory + "/" + name);
        }
        return assetUrls;
    }

    /**
     * Read by StickerCallbackForwarder on every pick; may return null.
     */
    @Nullable
    public final StickerSelectionListener getCallback() {
        return this.callback;
    }

    /**
     * Like the other view getters, it returns the field once initView has set it and otherwise
     * throws UninitializedPropertyAccessException. The return null after the throw is never
     * reached.
     */
    @NotNull
    public final AppCompatImageView getCollectionView1() {
        AppCompatImageView appCompatImageView = this.collectionView1;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView1");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView2() {
        AppCompatImageView appCompatImageView = this.collectionView2;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView2");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView3() {
        AppCompatImageView appCompatImageView = this.collectionView3;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView3");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView4() {
        AppCompatImageView appCompatImageView = this.collectionView4;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView4");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView5() {
        AppCompatImageView appCompatImageView = this.collectionView5;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView5");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView6() {
        AppCompatImageView appCompatImageView = this.collectionView6;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView6");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView7() {
        AppCompatImageView appCompatImageView = this.collectionView7;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView7");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView8() {
        AppCompatImageView appCompatImageView = this.collectionView8;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView8");
        return null;
    }

    @NotNull
    public final AppCompatImageView getCollectionView9() {
        AppCompatImageView appCompatImageView = this.collectionView9;
        if (appCompatImageView != null) {
            return appCompatImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("collectionView9");
        return null;
    }

    /**
     * Throws if read before initView has set the field. initView reads it right after the setter
     * to attach the adapter and the grid layout.
     */
    @NotNull
    public final RecyclerView getStickerListView() {
        RecyclerView recyclerView = this.stickerListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerListView");
        return null;
    }

    /**
     * Accepts null to stop delivering picks. The forwarder sees the change on the next pick.
     */
    public final void setCallback(@Nullable StickerSelectionListener stickerSelectionListener) {
        this.callback = stickerSelectionListener;
    }

    /**
     * Rejects null with an exception before storing. initView passes each looked-up button here,
     * and the click wiring depends on all nine being set.
     */
    public final void setCollectionView1(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView1 = appCompatImageView;
    }

    public final void setCollectionView2(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView2 = appCompatImageView;
    }

    public final void setCollectionView3(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView3 = appCompatImageView;
    }

    public final void setCollectionView4(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView4 = appCompatImageView;
    }

    public final void setCollectionView5(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView5 = appCompatImageView;
    }

    public final void setCollectionView6(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView6 = appCompatImageView;
    }

    public final void setCollectionView7(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView7 = appCompatImageView;
    }

    public final void setCollectionView8(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView8 = appCompatImageView;
    }

    public final void setCollectionView9(@NotNull AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<set-?>");
        this.collectionView9 = appCompatImageView;
    }

    /**
     * Rejects null before storing. initView calls it before getStickerListView is first read.
     */
    public final void setStickerListView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.stickerListView = recyclerView;
    }
}
