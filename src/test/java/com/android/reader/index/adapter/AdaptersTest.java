/*
 * Robolectric tests that bind each feed, bookshelf, chapter, comment, preview and tab adapter into
 * the launcher's index_list and read back the bound row views. show puts an adapter on the list
 * only when it is not there already, sets its items and lays the list out again. view and text
 * then fetch a row, or one of its children, by adapter position, which works only for rows that
 * are laid out. Builders give cartoons, sections and chapters predictable titles, covers and
 * categories so assertions can name them.
 */
package com.android.reader.index.adapter;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reader.MainActivity;
import com.android.reader.advert.view.ExpressView;
import com.android.reader.index.bean.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.underground.ferment.occlude.R;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each adapter on the running launcher's list, as 1080px wide at 3x density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AdaptersTest {
    /**
     * A fresh launcher per test; its list hosts whichever adapter a test shows.
     */
    private final RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.index_list);

    private <T> void show(BaseQuickAdapter<T, ?> adapter, List<T> items) {
        // Keeping the same adapter lets rows be rebound in place; the preview test relies on
        // getting the same ExpressView back.
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        adapter.setList(items);
        // setList only notifies the list; rows exist for view() only after measuring and layout.
        layout();
    }

    private void layout() {
        // A height of 6000 px is enough for every row in these short lists to be laid out without
        // scrolling.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(6000, EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /**
     * The row's view with that id, or the row itself for View.NO_ID.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so show or
        // layout must come first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == View.NO_ID ? (V) row : row.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) view(position, id)).getText().toString();
    }

    private static Object loadedUrl(View imageView) throws Exception {
        // Glide keeps its request for the view under this tag; the request's private model field
        // holds whatever was passed to load(), here the cover URL.
        Object request = imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static CartoonItem cartoon(String title, String... categories) {
        CartoonItem cartoon = new CartoonItem();
        cartoon.setTitle(title);
        // Covers follow the title, so cartoon banner loads banner.png.
        cartoon.setCover(title + ".png");
        List<CategoryBean> beans = new ArrayList<>();
        for (String category : categories) {
            CategoryBean bean = new CategoryBean();
            bean.setTitle(category);
            beans.add(bean);
        }
        cartoon.setCategory(beans);
        return cartoon;
    }

    private static CartoonIndexItem section(int itemType) {
        CartoonIndexItem item = new CartoonIndexItem();
        item.setItemType(itemType);
        item.setTitle("section" + itemType);
        // a and c carry A and b carries B, so tab A selects a and c, and tab B selects only b.
        item.setList(Arrays.asList(cartoon("a", "A"), cartoon("b", "B"), cartoon("c", "A")));
        item.setCategorys(Arrays.asList("A", "B"));
        item.setStyle("#9347FF");
        item.setBanners(Arrays.asList(cartoon("banner")));
        return item;
    }

    @Test
    public void homeFeedBindsEachType() throws Exception {
        CartoonIndexAdapter adapter = (CartoonIndexAdapter) list.getAdapter();
        // Positions 0 to 5 hold types 7, 1, 3, 0, 5 and 8, in that order.
        show(adapter, Arrays.asList(section(7), section(1), section(3), section(0), section(5), section(8)));
        RecyclerView banner = view(0, R.id.item_banner_view);
        // The banner's first page must have asked Glide for the banner cover.
        assertEquals("banner.png", loadedUrl(banner.getChildAt(0)));
        assertEquals("section1", text(1, R.id.cartoons_title));
        assertEquals(2, ((RecyclerView) view(1, R.id.cartoons_grid)).getChildCount());
        assertEquals(3, ((RecyclerView) view(2, R.id.cartoons_grid)).getChildCount());
        Context context = list.getContext();
        // Types 0, 5 and 8 bind plain text rows, checked against string resources.
        assertEquals(context.getString(R.string.cartoon_unknown), text(3, View.NO_ID));
        assertEquals(context.getString(R.string.ad), text(4, View.NO_ID));
        assertEquals(context.getString(R.string.cartoon_bx), text(5, View.NO_ID));
    }

    @Test
    public void homeFeedCategoryTabLimitsTheGrid() {
        show((CartoonIndexAdapter) list.getAdapter(), Arrays.asList(section(2)));
        // The first tab, A, starts selected, so the grid holds a and c.
        RecyclerView grid = view(0, R.id.cartoons_grid);
        assertEquals(2, grid.getChildCount());
        ((RecyclerView) view(0, R.id.cartoons_tabs)).getChildAt(1).performClick();
        // A click only changes the adapter's list; a new layout pass is needed before counting
        // children.
        layout();
        assertEquals(1, grid.getChildCount());
        // Tab B keeps just b.
        assertEquals("b", ((TextView) grid.getChildAt(0).findViewById(R.id.book_title)).getText().toString());
    }

    @Test
    public void cartoonGridSizesCoversAndJoinsCategories() {
        CartoonAdapter adapter = new CartoonAdapter();
        show(adapter, Arrays.asList(cartoon("a", "A", "B")));
        assertEquals("a", text(0, R.id.book_title));
        // Each category title is followed by a space; with no categories the text is empty.
        assertEquals("A B ", text(0, R.id.book_category));
        ViewGroup.LayoutParams cover = view(0, R.id.book_cover).getLayoutParams();
        // These are the expected cover sizes for a 1080 px wide screen at 3x density.
        assertEquals(314, cover.width);
        assertEquals(420, cover.height);
        show(adapter, Arrays.asList(cartoon("b")));
        assertEquals("", text(0, R.id.book_category));
    }

    @Test
    public void bookshelfSizesCoversAndLeavesANullRowAlone() {
        BookshelfAdpter adapter = new BookshelfAdpter();
        show(adapter, Arrays.asList(cartoon("a")));
        // Each row is tagged with its item.
        assertSame(adapter.getItem(0), view(0, View.NO_ID).getTag());
        ViewGroup.LayoutParams cover = view(0, R.id.book_cover).getLayoutParams();
        assertEquals(284, cover.width);
        assertEquals(397, cover.height);
        // Rebinding with a null item clears the tag but leaves the previous title on the reused
        // row.
        show(adapter, Arrays.asList((CartoonItem) null));
        assertNull(view(0, View.NO_ID).getTag());
        assertEquals("a", text(0, R.id.book_title));
    }

    @Test
    public void hotListShowsTheChapterCount() {
        RecommedHotAdapter adapter = new RecommedHotAdapter();
        CartoonItem counted = cartoon("a");
        counted.setIntro("intro");
        counted.setChapters("12");
        show(adapter, Arrays.asList(counted, cartoon("b")));
        assertEquals("a", text(0, R.id.item_title));
        assertEquals("intro", text(0, R.id.item_intro));
        assertEquals("更新至第12话", text(0, R.id.item_chapters));
        // A null chapter count still appears, as the text null, inside the formatted string.
        assertEquals("更新至第null话", text(1, R.id.item_chapters));
        // The hot list also carries a load-more module.
        assertNotNull(adapter.getLoadMoreModule());
    }

    @Test
    public void recommendationTagsFollowCategories() {
        RecommedMoreAdapter adapter = new RecommedMoreAdapter();
        CartoonItem tagged = cartoon("a", "A", "B");
        tagged.getCategory().get(0).setColor("#00AA00");
        show(adapter, Arrays.asList(tagged));
        LinearLayout tags = view(0, R.id.flex_layout);
        // A tag takes its category's color; a tag without a color falls back to #FF8889.
        assertEquals(Color.parseColor("#00AA00"), ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FF8889"), ((TextView) tags.getChildAt(1)).getCurrentTextColor());
        show(adapter, Arrays.asList(cartoon("c", "C")));
        // Old tags are cleared on rebind, so one category leaves exactly one tag.
        assertEquals(1, ((LinearLayout) view(0, R.id.flex_layout)).getChildCount());
        show(adapter, Arrays.asList(cartoon("b")));
        // An item with no categories hides the tag row.
        assertEquals(View.GONE, view(0, R.id.flex_layout).getVisibility());
    }

    private static ChaptersBean chapter(String id, String isRead, String free) {
        ChaptersBean chapter = new ChaptersBean();
        chapter.setId(id);
        chapter.setChapter_name("chapter" + id);
        chapter.setAddtime("time" + id);
        chapter.setIs_read(isRead);
        chapter.setFree(free);
        return chapter;
    }

    /**
     * Chapter 2 is current and read, 1 read, 3 unread; only chapter 2 is not free.
     */
    private void assertChapterRows(BaseQuickAdapter<ChaptersBean, ?> adapter) {
        show(adapter, Arrays.asList(chapter("1", "1", "1"), chapter("2", "1", "0"), chapter("3", "0", "1")));
        // Title colors for read, current and unread chapters, matching chapters 1, 2 and 3.
        String[] colors = {"#CCCCCC", "#9347FF", "#333333"};
        for (int position = 0; position < 3; position++) {
            TextView title = view(position, R.id.chapter_title);
            assertEquals("chapter" + (position + 1), title.getText().toString());
            assertEquals(Color.parseColor(colors[position]), title.getCurrentTextColor());
            // Free chapters hide the VIP mark as INVISIBLE, which keeps its space in the row.
            assertEquals(position == 1 ? View.VISIBLE : View.INVISIBLE, view(position, R.id.chapter_vip).getVisibility());
        }
    }

    @Test
    public void chapterListMarksCurrentReadAndVip() {
        ChapterAdapter adapter = new ChapterAdapter();
        // Here the current chapter is given by a setter, before any rows are shown.
        adapter.setCurrentChapterId("2");
        assertChapterRows(adapter);
        // This adapter also shows each chapter's add time.
        assertEquals("time1", text(0, R.id.chapter_time));
    }

    @Test
    public void detailChaptersMarkTheChapterGivenAtConstruction() {
        // The same rows are expected, with the current chapter passed to the constructor instead.
        assertChapterRows(new DetailChapterAdapter("2"));
    }

    @Test
    public void commentsShowNickTimeAndText() {
        CartoonDetailBean.CommentsBean comment = new CartoonDetailBean.CommentsBean();
        comment.setName("nick");
        comment.setTime("10:00");
        comment.setContent("好看");
        show(new DetailCommentAdapter(), Arrays.asList(comment));
        assertEquals("nick", text(0, R.id.comment_nick));
        // The comment time lands in the view with id comment_id.
        assertEquals("10:00", text(0, R.id.comment_id));
        assertEquals("好看", text(0, R.id.comment_desc));
    }

    @Test
    public void previewLoadsPagesAndANewAdOnEveryBind() throws Exception {
        ChapterDetailBean.ListBean page = new ChapterDetailBean.ListBean();
        page.setImg_path("page.png");
        ChapterDetailBean.ListBean adSlot = new ChapterDetailBean.ListBean();
        // itemType 1 makes this row an ad slot, while the page keeps type 0.
        adSlot.setItemType(1);
        CartoonPreviewAdapter adapter = new CartoonPreviewAdapter();
        List<ChapterDetailBean.ListBean> pages = Arrays.asList(page, adSlot);
        show(adapter, pages);
        assertEquals("page.png", loadedUrl(view(0, R.id.item_img)));
        ExpressView adView = view(1, R.id.item_express_view);
        View firstAd = adView.getChildAt(0);
        // Showing the same list again rebinds both rows.
        show(adapter, pages);
        assertSame(adView, view(1, R.id.item_express_view));
        assertEquals(1, adView.getChildCount());
        // The ad container is reused, but its single child is replaced, so each bind loads a new
        // ad without stacking old ones.
        assertNotSame(firstAd, adView.getChildAt(0));
    }

    @Test
    public void tabClickSelectsUnlessRepeatedOrIntercepted() {
        List<String> selected = new ArrayList<>();
        // An array lets the lambda read a value that the test changes later.
        boolean[] intercept = {false};
        // The tab list starts empty and show fills it. The listener records tab plus position, so
        // B at position 1 gives B1, and the interceptor reads the flag above.
        CartoonTabAdapter adapter = new CartoonTabAdapter(new ArrayList<>(), Color.RED,
                (view, tab, position) -> selected.add(tab + position), () -> intercept[0]);
        show(adapter, Arrays.asList("A", "B"));
        view(1, View.NO_ID).performClick();
        layout();
        // The selected tab turns bold and shows its indicator, while the other tab's indicator is
        // INVISIBLE.
        assertEquals(Typeface.BOLD, ((TextView) view(1, R.id.item_tab_text)).getTypeface().getStyle());
        assertEquals(View.VISIBLE, view(1, R.id.item_tab_indicator).getVisibility());
        assertEquals(View.INVISIBLE, view(0, R.id.item_tab_indicator).getVisibility());
        // Clicking the already selected tab must not notify the listener.
        view(1, View.NO_ID).performClick();
        intercept[0] = true;
        // With the interceptor returning true, this click changes nothing.
        view(0, View.NO_ID).performClick();
        layout();
        assertEquals(View.VISIBLE, view(1, R.id.item_tab_indicator).getVisibility());
        // Only the first click reached the listener.
        assertEquals(Arrays.asList("B1"), selected);
    }
}
