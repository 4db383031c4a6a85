/*
 * Drives the app's list screens under Robolectric against the test server. Each test first creates
 * records by calling server endpoints, then logs in, opens a screen from a Home tile and waits for
 * the RecyclerView to fill. Rows are read only after the whole window is measured and laid out at
 * 480 by 800, because a RecyclerView binds no view holders without layout. Paging is exercised by
 * synthetic drag gestures sent to the refresh view and reloads by a bus event. Row taps are
 * checked through the next Intent the screen started and its extras.
 */
package com.obnera.cloudPoliceBank;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;

import com.google.gson.Gson;
import com.obnera.cloudPoliceBank.activity.ApplicantDetailActivity;
import com.obnera.cloudPoliceBank.activity.ApplicantListActivity;
import com.obnera.cloudPoliceBank.activity.ApproveActivity;
import com.obnera.cloudPoliceBank.activity.CheckDetailActivity;
import com.obnera.cloudPoliceBank.activity.CheckListActivity;
import com.obnera.cloudPoliceBank.activity.HomeActivity;
import com.obnera.cloudPoliceBank.activity.MessageActivity;
import com.obnera.cloudPoliceBank.activity.NetCheckListActivity;
import com.obnera.cloudPoliceBank.activity.PersonCheckDetailActivity;
import com.obnera.cloudPoliceBank.activity.PersonCheckListActivity;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.LoginModel;
import com.obnera.cloudPoliceBank.utils.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ListsTest extends ServerTest {

    // ---- records made through the server's endpoints

    /** An application of bank user 1 for the given unit; returns its id. */
    private static int apply(String projName, int dot) {
        // call takes the endpoint path, then alternating parameter names and values. Its JSON
        // reply holds the new record under result, and that record's id is returned as an int.
        return call("/pc/api/declare/addApply", "userID", "1", "appDep", "" + dot, "contact", "张三", "tel", "13800000000",
                "projName", projName, "projAddress", "城区某路", "presentation", "说明", "engAttribute", "1", "engFacilities", "1")
                .getAsJsonObject("result").get("id").getAsInt();
    }

    private static int proId(String list, int userId) {
        // Asks for page 1 with ten entries for the given user and takes proId of element 0 of
        // content. It throws if the page is empty, so the list must already hold a record.
        return call(list, "userID", "" + userId, "pageSize", "10", "pageNumber", "1").getAsJsonObject("result")
                .getAsJsonArray("content").get(0).getAsJsonObject().get("proId").getAsInt();
    }

    /** Takes the newest application waiting for 户政大队 through the whole chain to its final approval. */
    private static void approveAll() {
        // Relies on proId reading element 0 only, so no other application may be made between the
        // intended one and this call.
        advance(proId("/pc/api/approval/findApplyListEx", 11), 5, 5);
    }

    private static void addCheck(int projId) {
        // Records a check for projId through addOther as user 1. The tests call it after
        // approveAll, so the check belongs to a project that has gone through the approval chain.
        call("/pc/api/checks/addOther", "userID", "1", "projId", "" + projId, "principal", "李四", "tel", "13900000000",
                "start", "2019-03-01", "end", "2019-04-01");
    }

    // ---- screens

    private static <T extends Activity> T tile(HomeActivity home, int id, Class<T> type) {
        // Taps the Home tile with this id and returns the activity Home started, typed as
        // requested.
        click(home, id);
        return next(home, type);
    }

    private static RecyclerView list(View root) {
        // Every list screen and approval tab uses R.id.list for its RecyclerView, so the same
        // lookup serves both activity windows and fragment roots.
        return (RecyclerView) root.findViewById(R.id.list);
    }

    private static void waitRows(final View root, final int n) {
        // Waits on the adapter's item count, not on child views, so rows beyond the screen count
        // too. It then lays out so the visible rows get bound.
        waitUntil(n + " rows", () -> list(root).getAdapter().getItemCount() == n);
        lay(root);
    }

    private static void lay(View root) {
        // Measures the whole window with exact specs of 480 by 800 pixels and lays it out at that
        // size. Without this pass the RecyclerView has bound no holders and
        // findViewHolderForAdapterPosition returns null.
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 480, 800);
    }

    private static View row(View root, int position) {
        RecyclerView list = list(root);
        // Scrolling first and then laying out again gives the wanted position a holder. A position
        // the adapter lacks leaves a null holder and ends in a NullPointerException.
        list.scrollToPosition(position);
        lay(root);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(View root, int position, int id) {
        return ((TextView) row(root, position).findViewById(id)).getText().toString();
    }

    /** Drags a finger over the list: down (positive dy) asks for a refresh, up at the end for the next page. */
    private static void pull(View root, float dy) {
        View refresh = root.findViewById(R.id.refresh);
        // Puts the start row on screen: the last row for an upward drag (dy below zero), so the
        // list sits at its end, and the first row for a downward drag, so it sits at its top.
        row(root, dy < 0 ? list(root).getAdapter().getItemCount() - 1 : 0);
        long t = SystemClock.uptimeMillis();
        // The gesture is a down at (100, 400), then ten moves of dy/10 each, 10 ms apart, then an
        // up at t+110. For dy = -400 the moves go to y 360, 320 and so on down to 0. For dy = 400
        // they end at y 800, the bottom edge of the laid-out window.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++)
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    private static void event101() {
        // Posts an event tagged Constant.REMARKRESULT on the shared bus; the list screens and
        // approval tabs below reload on it.
        BusProvider.getBus().post(new IBus.IEvent() {
            public int getTag() {
                return Constant.REMARKRESULT;
            }
        });
    }

    private static int color(int id) {
        // Resolves a colour resource to its ARGB value so it can be compared with
        // getCurrentTextColor.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    // ---- jobs

    @Test
    public void applicationsPageOnPullUpStopAtTheEndAndReloadOnPullDownAndEvent() {
        // Eleven applications make one full page of ten plus one more, so exactly one pull-up has
        // something to load.
        for (int i = 1; i <= 11; i++) apply("项目" + i, 101);
        ApplicantListActivity screen = tile(home("yh01", "123456", R.id.netUser), R.id.applicant, ApplicantListActivity.class);
        View root = screen.getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.done).getVisibility());
        waitRows(root, 10);
        // Rows come newest first: 项目11, the last one made, is at position 0.
        assertEquals("项目11", rowText(root, 0, R.id.project_name));
        assertEquals("示例银行城区支行", rowText(root, 0, R.id.bankName));
        assertEquals("张三  /  13800000000", rowText(root, 0, R.id.managerInfo));
        // The date part is today's date as formatted by Util.timeToDate3, because the applications
        // were made during the test.
        assertEquals("新建  /  营业场所  /  " + Util.timeToDate3(System.currentTimeMillis()), rowText(root, 0, R.id.applicantContent));
        assertEquals("待受理", rowText(root, 0, R.id.status));

        // The pull-up loads page 2, which adds only 项目1, at position 10.
        pull(root, -400);
        waitRows(root, 11);
        assertEquals("项目1", rowText(root, 10, R.id.project_name));
        // Clearing the shadow toasts first keeps an older toast from satisfying waitToast.
        ShadowToast.reset();
        pull(root, -400);
        waitToast("已经加载到最后一页了");
        // The pull at the end of the list must neither add nor drop rows.
        assertEquals(11, list(root).getAdapter().getItemCount());

        apply("项目12", 101);
        // A pull-down reloads from page 1, so the count falls back to ten and the new 项目12 is on
        // top.
        pull(root, 400);
        waitRows(root, 10);
        assertEquals("项目12", rowText(root, 0, R.id.project_name));
        apply("项目13", 101);
        // The bus event also reloads and brings in 项目13 without a gesture. The check polls because
        // the reload lands later.
        event101();
        waitUntil("reload", () -> "项目13".equals(rowText(root, 0, R.id.project_name)));

        // After that reload, position 1 holds 项目12, so the Intent must carry id 12. isApprove is
        // read with a default of true, so a missing extra fails the test.
        row(root, 1).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplicantDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("id", 0));
        assertFalse(detail.getBooleanExtra("isApprove", true));
    }

    @Test
    public void checksShowTheirOwnFieldsAndHideAddBelowLevelOne() {
        int project = apply("网点改造", 102);
        approveAll();
        addCheck(project);
        CheckListActivity screen = tile(home("yh02", "123456", R.id.netUser), R.id.check, CheckListActivity.class);
        View root = screen.getWindow().getDecorView();
        // For yh02 the add button is hidden on the check list, while yh01 sees it on the
        // applications list.
        assertEquals(View.GONE, screen.findViewById(R.id.done).getVisibility());
        waitRows(root, 1);
        assertEquals("网点改造", rowText(root, 0, R.id.project_name));
        assertEquals("示例银行城东分理处", rowText(root, 0, R.id.bankName));
        // The contact shown is the principal and tel given to addCheck, not the application's
        // contact.
        assertEquals("李四  /  13900000000", rowText(root, 0, R.id.managerInfo));
        assertEquals("新建  /  营业场所  /  " + Util.timeToDate3(System.currentTimeMillis()), rowText(root, 0, R.id.applicantContent));
        assertEquals("待受理", rowText(root, 0, R.id.status));
        assertEquals(color(R.color.color_1898bd), ((TextView) row(root, 0).findViewById(R.id.status)).getCurrentTextColor());
        row(root, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The check id is expected to be one past the project id, and the type extra is other.
        assertEquals(project + 1, detail.getIntExtra("id", 0));
        assertEquals("other", detail.getStringExtra("type"));
        assertFalse(detail.getBooleanExtra("isApprove", true));
    }

    @Test
    public void personChecksShowAddToEveryBankUserOnly() {
        // Here the query parameters ride in the path string. The person list goes as an itemStr
        // JSON array of two entries, which is why the row shows 2 persons.
        call("/pc/api/personnel/addInv?userID=2&dotId=102", "itemStr",
                "[{\"name\":\"甲\",\"carNumber\":\"110101199001011234\"},{\"name\":\"乙\",\"carNumber\":\"110101199001015678\"}]");
        PersonCheckListActivity screen = tile(home("yh02", "123456", R.id.netUser), R.id.people_check, PersonCheckListActivity.class);
        View root = screen.getWindow().getDecorView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.done).getVisibility());
        waitRows(root, 1);
        assertEquals("示例银行城东分理处", rowText(root, 0, R.id.project_name));
        assertEquals("待排查", rowText(root, 0, R.id.status));
        assertEquals("申请人：王芳", rowText(root, 0, R.id.createPerson));
        assertEquals("排查人数：2人", rowText(root, 0, R.id.personNum));
        row(root, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonCheckDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first person check created is expected to carry id 1.
        assertEquals(1, detail.getIntExtra("id", 0));

        // A police login sees the same record without the add button; only the row count is
        // checked on that side.
        PersonCheckListActivity police = tile(home("hz01", "123456", R.id.police), R.id.people_check, PersonCheckListActivity.class);
        assertEquals(View.GONE, police.findViewById(R.id.done).getVisibility());
        waitRows(police.getWindow().getDecorView(), 1);
    }

    @Test
    public void aUserWithNoRecordsSeesTheNoDataView() {
        // Nothing is created for yh03 in this test, so its list comes back empty and the noData
        // view must appear with zero adapter items.
        ApplicantListActivity screen = tile(home("yh03", "123456", R.id.netUser), R.id.applicant, ApplicantListActivity.class);
        final View noData = screen.findViewById(R.id.noData);
        waitUntil("no data", () -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, list(noData.getRootView()).getAdapter().getItemCount());
        // ApproveActivity is opened directly, still under the yh03 login above, and its first tab
        // must show its own noData view.
        ApproveActivity approve = open(ApproveActivity.class, new Intent());
        final View tab = fragment(approve, 0).findViewById(R.id.noData);
        waitUntil("no data on the tab", () -> tab.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedLoadSaysWhyAndTheNextPullAsksForTheSamePage() {
        for (int i = 1; i <= 11; i++) apply("项目" + i, 101);
        ApplicantListActivity screen = tile(home("yh01", "123456", R.id.netUser), R.id.applicant, ApplicantListActivity.class);
        View root = screen.getWindow().getDecorView();
        // Ten rows arrive before the login is swapped, so the failing request is the one for page
        // 2.
        waitRows(root, 10);
        App app = (App) RuntimeEnvironment.getApplication();
        LoginModel user = app.getLoginModel();
        // Replaces the logged-in user with one parsed by Gson whose only field is id 999. The next
        // request carries that id and is refused with the toast below.
        app.setLoginModel(new Gson().fromJson("{\"success\":true,\"result\":{\"id\":999}}", LoginModel.class));
        pull(root, -400);
        waitToast("获取数据失败,用户不存在");
        // With the real user back, the next pull must fetch page 2 again and reach 11 rows, so the
        // failed pull must not have moved the page on.
        app.setLoginModel(user);
        pull(root, -400);
        waitRows(root, 11);
    }

    @Test
    public void messageTurnsGreyOnTapAndStaysRead() {
        // One application yields a to-do notice for the police login hz01.
        apply("项目一", 101);
        MessageActivity screen = tile(home("hz01", "123456", R.id.police), R.id.notice, MessageActivity.class);
        View root = screen.getWindow().getDecorView();
        waitRows(root, 1);
        assertEquals("待办提醒", rowText(root, 0, R.id.message_type));
        assertEquals("施工申报「项目一」待户政大队受理", rowText(root, 0, R.id.content));
        final TextView content = (TextView) row(root, 0).findViewById(R.id.content);
        // Unread content is drawn in color_333333. The tap turns it to color_999999 at once,
        // before the server is polled.
        assertEquals(color(R.color.color_333333), content.getCurrentTextColor());
        row(root, 0).performClick();
        assertEquals(color(R.color.color_999999), content.getCurrentTextColor());
        // Polls user 11's notice list until its first entry reports isRead, so the tap also marked
        // the notice read on the server.
        waitUntil("read on the server", () -> call("/pc/notice/findNoticeList", "userID", "11", "pageSize", "10", "pageNumber", "1")
                .getAsJsonObject("result").getAsJsonArray("content").get(0).getAsJsonObject().get("isRead").getAsBoolean());

        // A fresh login and screen must load the notice already grey, so the read state comes from
        // the server, not from the old screen.
        MessageActivity again = tile(home("hz01", "123456", R.id.police), R.id.notice, MessageActivity.class);
        View root2 = again.getWindow().getDecorView();
        waitRows(root2, 1);
        assertEquals(color(R.color.color_999999), ((TextView) row(root2, 0).findViewById(R.id.content)).getCurrentTextColor());
    }

    @Test
    public void approvalTabsListTheirRecordsPageAndReloadOnEvent() {
        // One application goes through approval and gets a check, and ten more wait. The first tab
        // therefore holds eleven rows and the second tab one.
        int project = apply("已批项目", 101);
        approveAll();
        addCheck(project);
        for (int i = 1; i <= 10; i++) apply("待批" + i, 101);
        ApproveActivity screen = tile(home("hz01", "123456", R.id.police), R.id.approve, ApproveActivity.class);
        final View tab1 = fragment(screen, 0);
        waitRows(tab1, 10);
        // Pending rows come first, newest on top, with 待审批 in color_ed3333. The approved one is
        // last, at position 10, marked 已审批.
        assertEquals("待批10", rowText(tab1, 0, R.id.project_name));
        assertEquals("待审批", rowText(tab1, 0, R.id.status));
        assertEquals(color(R.color.color_ed3333), ((TextView) row(tab1, 0).findViewById(R.id.status)).getCurrentTextColor());
        pull(tab1, -400);
        waitRows(tab1, 11);
        assertEquals("已批项目", rowText(tab1, 10, R.id.project_name));
        assertEquals("已审批", rowText(tab1, 10, R.id.status));
        ShadowToast.reset();
        pull(tab1, -400);
        waitToast("已经加载到最后一页了");

        // Tapping R.id.check switches tabs, and the first tab's view must be hidden, not merely
        // covered.
        click(screen, R.id.check);
        View tab2 = fragment(screen, 1);
        assertFalse(tab1.isShown());
        waitRows(tab2, 1);
        assertEquals("已批项目", rowText(tab2, 0, R.id.project_name));
        assertEquals("待审批", rowText(tab2, 0, R.id.status));
        row(tab2, 0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckDetailActivity.class.getName(), detail.getComponent().getClassName());
        // This check detail is keyed by the proId of the first findYSListEx row for user 11. It
        // carries no type extra and has isApprove true, unlike the bank-side check list.
        assertEquals(proId("/pc/api/approval/findYSListEx", 11), detail.getIntExtra("id", 0));
        assertNull(detail.getStringExtra("type"));
        assertTrue(detail.getBooleanExtra("isApprove", false));

        // Back on the first tab, the event reload starts again from page 1: ten rows, with the new
        // project on top.
        click(screen, R.id.applicant);
        assertTrue(tab1.isShown());
        assertFalse(tab2.isShown());
        apply("新项目", 101);
        event101();
        waitUntil("reload", () -> "新项目".equals(rowText(tab1, 0, R.id.project_name)));
        assertEquals(10, list(tab1).getAdapter().getItemCount());
        row(tab1, 0).performClick();
        detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApplicantDetailActivity.class.getName(), detail.getComponent().getClassName());
        // From the approval side, the detail must carry isApprove true and the id of the newest
        // pending application.
        assertEquals(proId("/pc/api/approval/findApplyListEx", 11), detail.getIntExtra("id", 0));
        assertTrue(detail.getBooleanExtra("isApprove", false));
    }

    @Test
    public void netCheckOpensWithItsTitle() {
        NetCheckListActivity screen = tile(home("yh01", "123456", R.id.netUser), R.id.net_check, NetCheckListActivity.class);
        // The net check screen is only opened here: its title is read and its add button must be
        // hidden.
        assertEquals("网点巡查", text(screen, R.id.titleName));
        assertEquals(View.GONE, screen.findViewById(R.id.done).getVisibility());
    }

    private static View fragment(ApproveActivity screen, int i) {
        latestDialog();
        // Picks a fragment by its index in the support fragment manager's list; index 0 serves as
        // the applications tab and 1 as the checks tab. getView is null if that fragment has not
        // created its view yet.
        Fragment f = screen.getSupportFragmentManager().getFragments().get(i);
        return f.getView();
    }
}
