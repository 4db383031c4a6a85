/*
 * Robolectric tests that drive the approval screens against the server reached through call().
 * Each test adds an application over HTTP, then logs in as each handler in turn. For every handler
 * it opens that handler's detail for the project, opens the agree or refuse form, fills it and
 * submits it. At the end it checks what the applicant's detail, the notice list or the server's
 * JSON shows. The login lives in the App's LoginModel, so as() has to run before any screen is
 * opened for a role. The helpers at the bottom find text by walking the visible view tree, and
 * they pass activity results back by hand.
 */
package com.obnera.cloudPoliceBank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnera.cloudPoliceBank.activity.ApplicantDetailActivity;
import com.obnera.cloudPoliceBank.activity.ApproveActivity;
import com.obnera.cloudPoliceBank.activity.ApproveChooseActivity;
import com.obnera.cloudPoliceBank.activity.CheckDetailActivity;
import com.obnera.cloudPoliceBank.activity.ChooseExpertActivity;
import com.obnera.cloudPoliceBank.activity.MessageActivity;
import com.obnera.cloudPoliceBank.activity.RemarkActivity;
import com.obnera.cloudPoliceBank.model.LoginModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApprovalTest extends ServerTest {

    @Test
    @Config(qualifiers = "h1000dp") // the whole history shows on a tall screen too
    public void applicationGoesThroughEveryStepEachHandlerFromTheirOwnLogin() throws Exception {
        // addApply returns the application's own id, which the applicant's screens and the details
        // call use. The handlers below open the same application as project 101, the number the
        // tests use for the first application they add.
        int id = addApply();
        as("hz01");
        ApproveActivity list = open(ApproveActivity.class, new Intent());
        // The list fills in the background, so the test polls until the to-do label is shown
        // before it taps a row.
        waitUntil("to-do row", () -> screen(list).contains("待审批"));
        tap(list.findViewById(R.id.list), "工程一");
        ApplicantDetailActivity detail = loaded(next(list, ApplicantDetailActivity.class));
        assertEquals("同意", text(detail, R.id.done));
        assertEquals("拒绝", text(detail, R.id.edit));
        // Passing true clicks the done button, which reads 同意 here. The form then starts with the
        // default remark that is asserted on the next line.
        ApproveChooseActivity form = form(detail, true);
        assertEquals("材料齐全，同意组织会审", text(form, R.id.remarkShow));
        pick(form, R.id.recorder, "刘洋");
        click(form, R.id.time);
        // The time field opens two dialogs one after the other. Each is accepted with its positive
        // button and keeps its preset value.
        confirmPicker();
        confirmPicker();
        String today = new SimpleDateFormat("yyyy-MM-dd ").format(new Date()); // the picker starts at now
        // The expected value is the date part with the pattern's trailing space, followed by three
        // two-digit fields separated by colons. The assertion's message is the actual text, so a
        // failure shows what was written.
        assertTrue(text(form, R.id.timeValue), text(form, R.id.timeValue).matches(today + "\\d\\d:\\d\\d:\\d\\d"));
        ((EditText) form.findViewById(R.id.addressValue)).setText("一号会议室");
        click(form, R.id.expert);
        ChooseExpertActivity experts = next(form, ChooseExpertActivity.class);
        // Five names are tapped, so the counter reads 5/5 against the required five.
        for (String name : Arrays.asList("钱建国", "冯丽华", "褚志强", "卫红梅", "蒋海涛")) tap(experts.findViewById(R.id.choose), name);
        assertEquals("5/5", text(experts, R.id.chooseNum));
        click(experts, R.id.done);
        // Robolectric does not return a finished activity's result by itself, so back() hands the
        // chooser's result to the form before the names are read.
        back(form, experts);
        assertEquals("钱建国,冯丽华,褚志强,卫红梅,蒋海涛", text(form, R.id.expertName));
        remark(form, "材料齐全，定于会审");
        // submit also asserts that the detail finishes, which makes the list behind it reload and
        // show the handled row.
        submit(form, detail);
        waitUntil("list reloads", () -> screen(list).contains("已审批"));

        // The experts zj01 to zj05 vote in turn. The first four agree and zj05 refuses, which
        // gives the 4 to 1 count checked in the applicant's history.
        for (int e = 1; e <= 5; e++) {
            detail = detail(ApplicantDetailActivity.class, "zj0" + e, 101);
            form = form(detail, e != 5);
            assertEquals(e != 5 ? "同意" : "拒绝", text(form, R.id.remarkShow));
            submit(form, detail);
        }

        // After a majority vote to agree, jy01 is offered only 同意, and the refuse button is
        // hidden.
        detail = detail(ApplicantDetailActivity.class, "jy01", 101);
        assertEquals("同意", text(detail, R.id.done));
        assertEquals(View.GONE, detail.findViewById(R.id.edit).getVisibility());
        form = form(detail, true);
        click(form, R.id.done);
        // Submitting before an approver is chosen is refused with a toast, and the form stays open
        // for the pick that follows.
        assertEquals("请选择审批人", toast());
        pick(form, R.id.approve, "孙伟");
        // The attachment named here is later read back from the third entry of the server's
        // process list.
        attach(form, "会审纪要");
        submit(form, detail);

        detail = detail(ApplicantDetailActivity.class, "hzld01", 101);
        form = form(detail, true);
        assertEquals("经会审，同意核发施工通知书，妥否，请审批", text(form, R.id.remarkShow));
        pick(form, R.id.approve, "周涛");
        submit(form, detail);
        detail = detail(ApplicantDetailActivity.class, "jld01", 101);
        submit(form(detail, true), detail);

        // The applicant yh01 opens the same application with isApprove false, which gives the
        // read-only view with the status and the history.
        as("yh01");
        ApplicantDetailActivity mine = loaded(open(ApplicantDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("isApprove", false)));
        String shown = screen(mine);
        assertEquals("通过", text(mine, R.id.status));
        // Each string has to appear in the collected screen text, so the history must include
        // every handler's name, remark and vote line.
        for (String s : Arrays.asList("户政大队受理", "材料齐全，定于会审", "钱建国:同意  意见:同意", "蒋海涛:拒绝  意见:拒绝",
                "同意4票，拒绝1票", "刘洋", "孙伟", "周涛")) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // Rebinding every history row must leave each row's attachment list with exactly one item
        // decoration, so rebinding a recycled row must not add another.
        RecyclerView history = mine.findViewById(R.id.approveInfo);
        history.getAdapter().notifyDataSetChanged(); // every step is bound again to a used row
        laidOut(history);
        for (int i = 0; i < history.getChildCount(); i++) {
            assertEquals(1, ((RecyclerView) history.getChildAt(i).findViewById(R.id.enclosure)).getItemDecorationCount());
        }
        MessageActivity notices = open(MessageActivity.class, new Intent());
        waitUntil("notice", () -> screen(notices).contains("施工申报「工程一」审批通过"));
        // Index 2 is the third process entry, whose imgs must hold the file attached by jy01 under
        // its given name.
        JsonObject step3 = call("/pc/api/declare/details/" + id, "userID", "1").getAsJsonObject("result")
                .getAsJsonArray("process").get(2).getAsJsonObject();
        assertEquals("会审纪要", step3.getAsJsonArray("imgs").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void refusalAtStepOneSendsTheApplicationBackForRefill() throws Exception {
        int id = addApply();
        ApplicantDetailActivity detail = detail(ApplicantDetailActivity.class, "hz01", 101);
        // Passing false clicks the refuse button. On this step the refusal form hides the expert
        // section.
        ApproveChooseActivity form = form(detail, false);
        assertEquals("材料不齐全", text(form, R.id.remarkShow));
        assertEquals(View.GONE, form.findViewById(R.id.expertLay).getVisibility());
        submit(form, detail);
        // Once the handler has refused, reopening the detail as hz01 shows an empty done button.
        assertEquals("", text(detail(ApplicantDetailActivity.class, "hz01", 101), R.id.done));

        as("yh01");
        ApplicantDetailActivity mine = loaded(open(ApplicantDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("isApprove", false)));
        // A refusal at step one returns the application to the applicant as 待补充 and offers 编辑.
        assertEquals("待补充", text(mine, R.id.status));
        assertEquals("编辑", text(mine, R.id.edit));
        assertTrue(screen(mine).contains("材料不齐全"));
    }

    @Test
    public void stepOneFormRefusesMissingChoicesAndWrongExpertCounts() throws Exception {
        addApply();
        ApproveChooseActivity form = form(detail(ApplicantDetailActivity.class, "hz01", 101), true);
        // Submitting the empty form is refused with a toast before anything is sent.
        click(form, R.id.done);
        assertEquals("请填写完整信息", toast());
        click(form, R.id.expert);
        ChooseExpertActivity experts = next(form, ChooseExpertActivity.class);
        // Four experts are refused with the minimum-of-five toast. Six are refused with the
        // odd-count toast. Deleting one from the chosen list brings the count back to 5/5.
        for (String name : Arrays.asList("钱建国", "冯丽华", "褚志强", "卫红梅")) tap(experts.findViewById(R.id.choose), name);
        click(experts, R.id.done);
        assertEquals(" 至少选择五位专家", toast());
        tap(experts.findViewById(R.id.choose), "蒋海涛");
        tap(experts.findViewById(R.id.choose), "沈静");
        click(experts, R.id.done);
        assertEquals(" 专家数只能为奇数", toast());
        click(experts, R.id.showChoose);
        row(experts.findViewById(R.id.haveChoose), "钱建国").findViewById(R.id.delete).performClick();
        assertEquals("5/5", text(experts, R.id.chooseNum));
        click(experts, R.id.done);
        back(form, experts);
        // The names keep their tap order, without the one deleted from the chosen list.
        assertEquals("冯丽华,褚志强,卫红梅,蒋海涛,沈静", text(form, R.id.expertName));

        click(form, R.id.remark);
        RemarkActivity remark = next(form, RemarkActivity.class);
        assertEquals("材料齐全，同意组织会审", text(remark, R.id.remark));
        ((EditText) remark.findViewById(R.id.remark)).setText("");
        click(remark, R.id.done);
        assertEquals("请填写内容", toast());
        assertFalse(remark.isFinishing());
    }

    @Test
    public void approvalOfAStepAlreadyHandledFailsAndTheFormStays() throws Exception {
        addApply();
        ApplicantDetailActivity detail = detail(ApplicantDetailActivity.class, "hz01", 101);
        ApproveChooseActivity form = form(detail, false);
        // advance on project 101 runs between opening the form and confirming it. The server then
        // answers 审批失败, and neither the form nor the detail closes.
        advance(101, 1, 0);
        SweetAlertDialog dialog = confirm(form);
        assertEquals("审批失败", dialog.getTitleText());
        assertEquals("当前步骤不由您审批", dialog.getContentText());
        assertFalse(form.isFinishing());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void laterRefusalsEndTheChain() throws Exception {
        // Two applications are added, so the second one is project 102. Each is then advanced on
        // the server to a different point before a handler opens it.
        int first = addApply(), second = addApply();
        advance(101, 2, 2);
        advance(102, 3, 5);
        ApplicantDetailActivity detail = detail(ApplicantDetailActivity.class, "jy01", 101);
        // Here jy01 is offered only 拒绝, and the form's default remark is the refusal text.
        assertEquals("拒绝", text(detail, R.id.done));
        assertEquals(View.GONE, detail.findViewById(R.id.edit).getVisibility());
        ApproveChooseActivity form = form(detail, true);
        assertEquals("经专家组会审，不同意核发施工通知书", text(form, R.id.remarkShow));
        submit(form, detail);
        detail = detail(ApplicantDetailActivity.class, "hzld01", 102);
        // For project 102, hzld01 goes through the refuse button, and the server marks both
        // applications 不通过 afterwards.
        form = form(detail, false);
        assertEquals("经会审，不同意核发施工通知书", text(form, R.id.remarkShow));
        submit(form, detail);
        for (int id : new int[]{first, second}) {
            assertEquals("不通过", call("/pc/api/declare/details/" + id, "userID", "1").getAsJsonObject("result")
                    .getAsJsonObject("vo").get("stateName").getAsString());
        }
    }

    @Test
    public void checkGoesThroughTheSameChain() throws Exception {
        int project = addApply();
        advance(101, 5, 5);
        // A check for the advanced project is added over HTTP, and its id is then used to open the
        // applicant's check detail.
        int check = call("/pc/api/checks/addOther", "userID", "1", "projId", "" + project, "principal", "张三",
                "tel", "13800000000", "start", "2019-01-01", "end", "2019-02-01", "riskLeave", "3")
                .getAsJsonObject("result").get("id").getAsInt();
        as("hz01");
        ApproveActivity list = open(ApproveActivity.class, new Intent());
        click(list, R.id.check);
        // The check tab is the second fragment of the list, and the row is tapped inside that
        // fragment's own list.
        View tab = list.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil("to-do row", () -> screen(list).contains("待审批"));
        tap(tab.findViewById(R.id.list), "工程一");
        CheckDetailActivity detail = loaded(next(list, CheckDetailActivity.class));
        ApproveChooseActivity form = form(detail, true);
        // The check form is already filled with the five experts, so only the recorder, the time
        // and the place are set here.
        assertEquals("钱建国,冯丽华,褚志强,卫红梅,蒋海涛", text(form, R.id.expertName));
        pick(form, R.id.recorder, "钱建国");
        click(form, R.id.time);
        confirmPicker();
        confirmPicker();
        ((EditText) form.findViewById(R.id.addressValue)).setText("二号会议室");
        submit(form, detail);
        for (int e = 1; e <= 5; e++) {
            detail = detail(CheckDetailActivity.class, "zj0" + e, 102);
            submit(form(detail, true), detail);
        }
        // After all five agree, zj01 opens the check again for the next step and sees that step's
        // default remark.
        detail = detail(CheckDetailActivity.class, "zj01", 102);
        form = form(detail, true);
        assertEquals("经专家组会审，同意核发验收合格证，妥否，请审批", text(form, R.id.remarkShow));
        pick(form, R.id.approve, "孙伟");
        submit(form, detail);
        detail = detail(CheckDetailActivity.class, "hzld01", 102);
        form = form(detail, true);
        pick(form, R.id.approve, "周涛");
        submit(form, detail);
        detail = detail(CheckDetailActivity.class, "jld01", 102);
        submit(form(detail, true), detail);

        as("yh01");
        CheckDetailActivity mine = loaded(open(CheckDetailActivity.class,
                new Intent().putExtra("id", check).putExtra("type", "other").putExtra("isApprove", false)));
        assertEquals("通过", text(mine, R.id.status));
        assertTrue(screen(mine).contains("同意5票，拒绝0票"));
    }

    // ------------------------------------------------------------------ screens

    /** Logs the account in as LoginActivity does: the server's reply becomes the app's login. */
    private void as(String account) throws Exception {
        // The login type is taken from the account's prefix: zj gives 1, yh gives 0, and any other
        // prefix gives 2. For example, hzld01 logs in with type 2. The JSON reply is turned into a
        // LoginModel and stored on the App, as a real login would do.
        int type = account.startsWith("zj") ? 1 : account.startsWith("yh") ? 0 : 2;
        JsonObject reply = call("/pc/api/login/doLogin", "account", account, "pwd", "123456", "type", "" + type);
        ((App) RuntimeEnvironment.getApplication()).setLoginModel(new Gson().fromJson(reply, LoginModel.class));
    }

    /**
     * Logs in as the account first, so the detail loads with that handler's buttons, then opens
     * project proId in approval mode.
     */
    private <T extends Activity> T detail(Class<T> type, String account, int proId) throws Exception {
        as(account);
        return loaded(open(type, new Intent().putExtra("id", proId).putExtra("isApprove", true)));
    }

    /**
     * approveTag becoming visible is taken as the sign that the detail has finished loading its
     * data.
     */
    private static <T extends Activity> T loaded(T detail) {
        waitUntil("detail", () -> detail.findViewById(R.id.approveTag).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * agree clicks the done button; otherwise the edit button, which is the refuse button on
     * handler screens.
     */
    private static ApproveChooseActivity form(Activity detail, boolean agree) {
        click(detail, agree ? R.id.done : R.id.edit);
        return next(detail, ApproveChooseActivity.class);
    }

    /** Confirms the form, waits for 审批成功 and closes it: the form and the open detail finish. */
    private static void submit(ApproveChooseActivity form, Activity detail) {
        SweetAlertDialog dialog = confirm(form);
        assertEquals(dialog.getContentText(), "审批成功", dialog.getTitleText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(form.isFinishing());
        assertTrue(detail.isFinishing());
    }

    /** Submits the form and confirms; answers the dialog once it shows the result. */
    private static SweetAlertDialog confirm(ApproveChooseActivity form) {
        click(form, R.id.done);
        SweetAlertDialog dialog = (SweetAlertDialog) latestDialog();
        assertTrue(dialog.getTitleText().startsWith("是否确认"));
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitUntil("result", () -> dialog.getAlerType() != SweetAlertDialog.WARNING_TYPE);
        return dialog;
    }

    /**
     * Clicks the list item whose label equals name. It then checks the matching label field:
     * recorderName for the recorder row and approveName for any other row.
     */
    private static void pick(Activity form, int row, String name) {
        click(form, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(name));
        assertEquals(name, text(form, row == R.id.recorder ? R.id.recorderName : R.id.approveName));
    }

    private static void confirmPicker() {
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens the remark screen, types the text, saves, hands the result back and checks that the
     * form shows it.
     */
    private static void remark(ApproveChooseActivity form, String text) {
        click(form, R.id.remark);
        RemarkActivity remark = next(form, RemarkActivity.class);
        ((EditText) remark.findViewById(R.id.remark)).setText(text);
        click(remark, R.id.done);
        back(form, remark);
        assertEquals(text, text(form, R.id.remarkShow));
    }

    /** Adds a picked image file to the attachments and names it. */
    private static void attach(ApproveChooseActivity form, String name) throws Exception {
        RecyclerView grid = form.findViewById(R.id.enclosure);
        grid.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File file = new File(form.getCacheDir(), "minutes.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText(name);
        rename.findViewById(R.id.sure).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the row of the list that shows the text. */
    private static void tap(RecyclerView rows, String text) {
        row(rows, text).performClick();
        latestDialog();
    }

    /** The row of the list that shows the text, scrolling down to it. */
    private static View row(RecyclerView rows, String text) {
        for (int scrolls = 0; scrolls < 10; scrolls++) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                StringBuilder b = new StringBuilder("\n");
                collect(rows.getChildAt(i), b);
                if (b.indexOf("\n" + text + "\n") >= 0) return rows.getChildAt(i);
            }
            rows.scrollBy(0, rows.getHeight() / 2);
            latestDialog();
        }
        throw new AssertionError("no row " + text);
    }

    /** Every text shown on the screen, one per line. */
    private static String screen(Activity activity) {
        latestDialog();
        StringBuilder b = new StringBuilder();
        collect(activity.getWindow().getDecorView(), b);
        return b.toString();
    }

    /**
     * Depth-first in child order; only TextViews that are shown are added, so hidden branches
     * leave no text behind.
     */
    private static void collect(View view, StringBuilder b) {
        if (view instanceof TextView && view.isShown()) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
        }
    }

    // ------------------------------------------------------------------ preconditions over HTTP

    private static int addApply() throws Exception {
        return call("/pc/api/declare/addApply", "userID", "1", "appDep", "101", "contact", "李明", "tel", "13900000000",
                "projName", "工程一", "projAddress", "城区中山路1号", "presentation", "新建营业场所",
                "engAttribute", "1", "engFacilities", "1").getAsJsonObject("result").get("id").getAsInt();
    }
}
