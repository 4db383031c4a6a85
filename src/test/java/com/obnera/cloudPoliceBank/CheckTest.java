/*
 * Robolectric tests of the check screens. Helpers create approved projects and stored checks over
 * HTTP, then drive CheckAddActivity through its pickers, date dialogs and yes/no popups. Each form
 * is submitted through the SweetAlert confirm flow, and CheckDetailActivity and the server's vo
 * JSON are compared with what was entered. add() is the shared path for a new check: it logs in as
 * yh01, opens the list, starts a new check, fills the basics and hands the form to a per-test
 * Consumer for the type-specific fields, then submits and opens the new row's detail. edit() opens
 * a stored check's detail and goes on to its edit form.
 */
package com.obnera.cloudPoliceBank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obnera.cloudPoliceBank.activity.CheckAddActivity;
import com.obnera.cloudPoliceBank.activity.CheckDetailActivity;
import com.obnera.cloudPoliceBank.activity.CheckListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckTest extends ServerTest {

    /** An application of unit 101 (yh01), taken through the whole approval chain to state 5 when approved. */
    private static int project(String name, int facilities, boolean approved) throws Exception {
        // facilities decides which form the check gets: the tests use 2 for the vault form and 1
        // for the other form.
        int id = call("/pc/api/declare/addApply", "userID", "1", "appDep", "101", "contact", "李明", "tel", "13800000001",
                "projName", name, "projAddress", name + "地址", "presentation", "说明", "engAttribute", "1",
                "engFacilities", "" + facilities).getAsJsonObject("result").get("id").getAsInt();
        if (!approved) return id;
        // advance takes the project id, so it is read from the application's details first. The
        // method still returns the application id.
        advance(call("/pc/api/declare/details/" + id, "userID", "1").getAsJsonObject("result").getAsJsonObject("vo")
                .get("proId").getAsInt(), 5, 5);
        return id;
    }

    /**
     * Reads result.vo of a check's details as user 1, which lets the tests check what the server
     * stored.
     */
    private static JsonObject vo(int checkId) throws Exception {
        return call("/pc/api/checks/details", "id", "" + checkId, "type", "", "userID", "1").getAsJsonObject("result").getAsJsonObject("vo");
    }

    private static File png() throws Exception {
        // Each call rewrites the same cache file, so every upload in a test sends the same bytes.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "door.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f;
    }

    /** Taps the field until its picker list shows (the units load in the background), picks label, answers all labels. */
    private static List<CharSequence> pick(Activity a, int field, String label) {
        // Returns every label of the picker, so callers can assert what the list offered as well
        // as pick from it.
        AlertDialog d = picker(a, field);
        List<CharSequence> items = Arrays.asList(shadowOf(d).getItems());
        shadowOf(d).clickOnItem(items.indexOf(label));
        return items;
    }

    /** A day of June 2019. */
    private static void date(Activity a, int field, int day) {
        click(a, field);
        DatePickerDialog d = (DatePickerDialog) latestDialog();
        // DatePicker months count from zero, so 5 selects June. Idling the main looper lets the
        // dialog's listener fill the field before the next step.
        d.getDatePicker().updateDate(2019, 5, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A yes/no row: the popup's left (已配置/清晰) or right (未配置/模糊) choice. */
    private static void yesNo(Activity a, int row, boolean left) {
        click(a, row);
        // The popup is found as the application's latest popup window, so it has to be opened by
        // the click just before.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(left ? R.id.configure : R.id.noConfigure).performClick();
    }

    private static boolean have(Activity a, int id) {
        // The icon must come from ic_have or ic_no, and any other drawable fails the test. The
        // method is true only for ic_have.
        int res = shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
        assertTrue(res == R.drawable.ic_have || res == R.drawable.ic_no);
        return res == R.drawable.ic_have;
    }

    /** Row i of a list, laid out first. */
    private static View row(Activity a, int list, int i) {
        return laidOut((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    private static void ok(SweetAlertDialog d) {
        // Idling the main looper runs what the confirm button posts, such as finishing the screen,
        // before the caller checks it.
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 提交 (or 撤销): confirms the question and answers the dialog once it shows the result. */
    private static SweetAlertDialog confirm(Activity a, final String title) {
        // The question dialog's title must equal title. After confirming, the same dialog object
        // changes its title to the result, so the test polls until the title differs and returns
        // the dialog.
        click(a, R.id.done);
        final SweetAlertDialog d = (SweetAlertDialog) latestDialog();
        assertEquals(title, d.getTitleText());
        ok(d);
        waitUntil("result", () -> !title.equals(d.getTitleText()));
        return d;
    }

    /** 新增 from the 验收 list: unit, project, basics, the form, 提交; the reloaded list then opens its detail. */
    private static CheckDetailActivity add(String project, Consumer<CheckAddActivity> form) {
        home("yh01", "123456", R.id.netUser);
        final CheckListActivity list = open(CheckListActivity.class, new Intent());
        // The list has to show its empty state first, so the test starts with no checks for this
        // user.
        waitUntil("empty list", () -> list.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        click(list, R.id.done);
        CheckAddActivity add = next(list, CheckAddActivity.class);
        // The unit picker must offer exactly these three branches in this order, and the first one
        // is chosen.
        assertEquals(Arrays.asList("示例银行城区支行", "示例银行城东分理处", "示例银行城西分理处"), pick(add, R.id.dotId, "示例银行城区支行"));
        assertEquals(Arrays.asList(project), pick(add, R.id.projName, project)); // an application still in approval is not listed
        assertEquals(project + "地址", text(add, R.id.projAddress));
        assertEquals("新建", text(add, R.id.engAttribute));
        type(add, R.id.principal, "王工");
        type(add, R.id.tel, "13900000002");
        date(add, R.id.startTime, 1);
        date(add, R.id.endTime, 20);
        form.accept(add);
        // A successful submit shows an archive number made of YS followed by twelve digits. The
        // detail must show the same number as its relevanceId.
        SweetAlertDialog done = confirm(add, "是否确认提交?");
        assertEquals("提交成功", done.getTitleText());
        assertTrue(done.getContentText(), done.getContentText().matches("关联档案编号:YS\\d{12}"));
        ok(done);
        assertTrue(add.isFinishing());
        // Finishing the form reloads the list. The new check becomes row 0 with status 待受理, and
        // tapping its item opens the detail.
        waitUntil("list reloaded", () -> list.findViewById(R.id.noData).getVisibility() == View.GONE);
        View row = row(list, R.id.list, 0);
        assertEquals("待受理", ((TextView) row.findViewById(R.id.status)).getText().toString());
        row.findViewById(R.id.item).performClick();
        final CheckDetailActivity detail = next(list, CheckDetailActivity.class);
        waitUntil("detail", () -> !text(detail, R.id.relevanceId).isEmpty());
        assertEquals(done.getContentText(), "关联档案编号:" + text(detail, R.id.relevanceId));
        assertEquals("王工", text(detail, R.id.principal));
        // The start day picked as 1 appears in year-month-day form.
        assertEquals("2019-06-01", text(detail, R.id.startTimeZH));
        assertEquals("撤销", text(detail, R.id.done));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.approveInfo).getVisibility());
        return detail;
    }

    @Test
    public void vaultCheckIsAddedWithItsPhotoAndShownWithIcons() throws Exception {
        project("金库改造", 2, true);
        // This project is left unapproved, so the project picker inside add() has to list only the
        // approved one.
        project("金库扩建", 2, false);
        final File photo = png();
        CheckDetailActivity detail = add("金库改造", add -> {
            assertEquals(View.VISIBLE, add.findViewById(R.id.isValue).getVisibility());
            assertEquals(View.GONE, add.findViewById(R.id.isOther).getVisibility());
            type(add, R.id.acreage, "120");
            type(add, R.id.communication, "专线");
            yesNo(add, R.id.doorValueLay, true);
            yesNo(add, R.id.alarmLay, false);
            yesNo(add, R.id.monitorAllLay, true);
            // The photo is chosen through the activity started by the first grid cell. The file's
            // Uri is returned as its result, and the naming dialog that follows gets 金库门.
            row(add, R.id.enclosure, 0).findViewById(R.id.fiv).performClick();
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            android.app.Dialog rename = latestDialog();
            ((EditText) rename.findViewById(R.id.name)).setText("金库门");
            rename.findViewById(R.id.sure).performClick();
        });
        // The detail must open the vault section, show the typed values and show have-icons for
        // the rows answered with the left choice.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.isValue).getVisibility());
        assertEquals("120", text(detail, R.id.acreage));
        assertEquals("专线", text(detail, R.id.communication));
        assertTrue(have(detail, R.id.doorValue));
        assertTrue(have(detail, R.id.monitorAll));
        assertFalse(have(detail, R.id.alarm));
        assertFalse(have(detail, R.id.security)); // never tapped: sent as 未配置
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.enclosure)).getAdapter().getItemCount());
        JsonObject vo = vo(detail.getIntent().getIntExtra("id", 0));
        // The detail JSON must hold D101 as code, and the photo as its single accessory under the
        // given name.
        assertEquals("D101", vo.get("code").getAsString());
        assertEquals("金库门", vo.getAsJsonArray("accessoryEntities").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void fullCheckIsAddedWithItsFieldsAndClarityItems() throws Exception {
        project("营业厅改造", 1, true);
        CheckDetailActivity detail = add("营业厅改造", add -> {
            assertEquals(View.VISIBLE, add.findViewById(R.id.isOther).getVisibility());
            // In the other form these two fields use the hints asserted here.
            assertEquals("请输入收银槽长", ((EditText) add.findViewById(R.id.cashierLong)).getHint().toString());
            assertEquals("请输入单位面积", ((EditText) add.findViewById(R.id.unitArea)).getHint().toString());
            type(add, R.id.riskLeave, "3");
            type(add, R.id.counterWide, "1200");
            type(add, R.id.counterHigh, "800");
            type(add, R.id.cashierLong, "300");
            type(add, R.id.videoSaveTime, "30");
            // Answering the vault row with the left choice shows the storage row, which is typed
            // into next.
            yesNo(add, R.id.vaultLay, true);
            assertEquals(View.VISIBLE, add.findViewById(R.id.storageLay).getVisibility());
            type(add, R.id.storage, "钢混");
            yesNo(add, R.id.lockAndExitLay, true);
            yesNo(add, R.id.windowLay, false);
            yesNo(add, R.id.monitorPersonnelLay, true);
            yesNo(add, R.id.playbackLay, false);
        });
        assertEquals(View.VISIBLE, detail.findViewById(R.id.isOther).getVisibility());
        // The detail adds units and joins values: risk level 3 shows as 3级, width 1200 and height
        // 800 show as 1200X800, and 30 shows as 30天.
        assertEquals("3级", text(detail, R.id.riskLeave));
        assertEquals("1200X800", text(detail, R.id.counterWideHigh));
        assertEquals("300", text(detail, R.id.cashierLong));
        assertEquals("30天", text(detail, R.id.videoSaveTime));
        assertEquals("钢混", text(detail, R.id.storage));
        assertTrue(have(detail, R.id.vault));
        assertTrue(have(detail, R.id.lockAndExit));
        assertFalse(have(detail, R.id.window));
        assertTrue(have(detail, R.id.monitorPersonnel)); // 清晰
        assertFalse(have(detail, R.id.playback)); // 模糊
        JsonObject vo = vo(detail.getIntent().getIntExtra("id", 0));
        assertEquals("D101", vo.get("code").getAsString());
        // The server stores the readable value 清晰 for the monitorPersonnel row answered with the
        // left choice.
        assertEquals("清晰", vo.get("monitorPersonnelZH").getAsString());
    }

    /** A check stored through the server, opened in its detail and from there in the edit form. */
    private static CheckAddActivity edit(int checkId, String type) {
        home("yh01", "123456", R.id.netUser);
        Intent intent = new Intent().putExtra("id", checkId).putExtra("type", type).putExtra("isApprove", false);
        final CheckDetailActivity detail = open(CheckDetailActivity.class, intent);
        // The detail has loaded once its edit button reads 编辑, and only then is the edit form
        // opened.
        waitUntil("detail", () -> "编辑".equals(text(detail, R.id.edit)));
        click(detail, R.id.edit);
        return next(detail, CheckAddActivity.class);
    }

    private static String[] check(String project, String... more) {
        // These are the HTTP argument pairs every stored check needs. The extra pairs in more are
        // appended after them; for example, check("7", "door", "true") gives sixteen strings.
        String[] basics = {"userID", "1", "projId", project, "principal", "王工", "tel", "13900000002",
                "start", "2019-06-01", "end", "2019-06-20", "code", "D101"};
        String[] all = Arrays.copyOf(basics, basics.length + more.length);
        System.arraycopy(more, 0, all, basics.length, more.length);
        return all;
    }

    @Test
    public void editKeepsUntouchedYesNoValuesChangesOneAndDropsARemovedPhoto() throws Exception {
        String project = "" + project("营业厅改造", 1, true);
        // The check is stored with the file from png(), so it has one attachment, and its save
        // time is sent as 30天.
        int id = call("/pc/api/checks/addOther", png(), check(project, "lockAndExit", "true", "window", "false",
                "monitorPersonnel", "true", "playback", "false", "riskLeave", "3", "videoSaveTime", "30天"))
                .getAsJsonObject("result").get("id").getAsInt();
        CheckAddActivity add = edit(id, "other");
        assertEquals("王工", text(add, R.id.principal));
        // The edit form strips the 天 and shows only the number.
        assertEquals("30", text(add, R.id.videoSaveTime));
        assertTrue(have(add, R.id.lockAndExit));
        assertFalse(have(add, R.id.monitorPersonnel));
        // Only the window row is changed, and the single photo is deleted from the grid before
        // submitting.
        yesNo(add, R.id.windowLay, true);
        row(add, R.id.enclosure, 0).findViewById(R.id.ll_del).performClick();
        assertEquals("提交成功", confirm(add, "是否确认提交?").getTitleText());
        // After the edit, the untouched values stay as stored, window is now true and no
        // attachments remain.
        JsonObject vo = vo(id);
        assertTrue(vo.get("lockAndExit").getAsBoolean());
        assertTrue(vo.get("window").getAsBoolean());
        assertTrue(vo.get("monitorPersonnel").getAsBoolean());
        assertFalse(vo.get("playback").getAsBoolean());
        assertEquals("3", vo.get("riskLeave").getAsString());
        assertEquals(0, vo.getAsJsonArray("accessoryEntities").size());
    }

    @Test
    public void editingAVaultCheckKeepsItsValuesAndUnit() throws Exception {
        String project = "" + project("金库改造", 2, true);
        // The vault check is stored with one photo. The edit changes only alarm and acreage, so
        // door, code and the photo must survive.
        int id = call("/pc/api/checks/addVault", png(), check(project, "door", "true", "alarm", "false", "acreage", "120"))
                .getAsJsonObject("result").get("id").getAsInt();
        CheckAddActivity add = edit(id, "vault");
        assertEquals(View.VISIBLE, add.findViewById(R.id.isValue).getVisibility());
        yesNo(add, R.id.alarmLay, true);
        type(add, R.id.acreage, "150");
        assertEquals("提交成功", confirm(add, "是否确认提交?").getTitleText());
        JsonObject vo = vo(id);
        assertTrue(vo.get("door").getAsBoolean());
        assertTrue(vo.get("alarm").getAsBoolean());
        assertEquals("150", vo.get("acreage").getAsString());
        assertEquals("D101", vo.get("code").getAsString());
        assertEquals(1, vo.getAsJsonArray("accessoryEntities").size());
    }

    @Test
    public void withdrawTakesThePathOfTheChecksForm() throws Exception {
        String vault = "" + project("金库改造", 2, true), other = "" + project("营业厅改造", 1, true);
        // One check of each kind is stored without a photo. Both are opened without a type extra,
        // and each is withdrawn from its detail.
        int[] ids = {call("/pc/api/checks/addVault", check(vault)).getAsJsonObject("result").get("id").getAsInt(),
                call("/pc/api/checks/addOther", check(other)).getAsJsonObject("result").get("id").getAsInt()};
        home("yh01", "123456", R.id.netUser);
        for (int id : ids) {
            Intent intent = new Intent().putExtra("id", id).putExtra("isApprove", false);
            final CheckDetailActivity detail = open(CheckDetailActivity.class, intent);
            waitUntil("detail", () -> "撤销".equals(text(detail, R.id.done)));
            SweetAlertDialog d = confirm(detail, "是否确认撤销?");
            assertEquals("撤销成功", d.getTitleText());
            ok(d);
            assertTrue(detail.isFinishing());
            // After withdrawing, the detail finishes and the server reports the check as 已撤销.
            assertEquals("已撤销", vo(id).get("stateZH").getAsString());
        }
    }

    @Test
    public void missingBasicsAndMissingProjectsAreRefused() throws Exception {
        project("营业厅改造", 1, true);
        home("yh01", "123456", R.id.netUser);
        CheckAddActivity add = open(CheckAddActivity.class, new Intent());
        // Opening the project picker before a unit is chosen only gives a loading toast. A unit
        // without an approved project gives the empty toast.
        click(add, R.id.projName);
        assertEquals("正在获取验收项目信息", toast());
        pick(add, R.id.dotId, "示例银行城东分理处");
        click(add, R.id.projName);
        assertEquals("暂无验收项目信息", toast());
        pick(add, R.id.dotId, "示例银行城区支行");
        pick(add, R.id.projName, "营业厅改造");
        // The principal is left empty, so the basic information is incomplete when done is
        // pressed.
        type(add, R.id.tel, "13900000002");
        date(add, R.id.startTime, 1);
        date(add, R.id.endTime, 20);
        // Clearing earlier dialogs makes the assertNull below see only what the submit opened,
        // which must be no confirm dialog at all.
        ShadowDialog.reset();
        click(add, R.id.done);
        assertEquals("请填写完整基本信息", toast());
        assertNull(latestDialog());
    }
}
