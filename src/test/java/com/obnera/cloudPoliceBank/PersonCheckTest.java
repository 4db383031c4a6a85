/*
 * Tests the personnel check screens: a bank user adds a check with rows of people, an investigator
 * fills in results on the detail screen, and the detail adapter is tested on its own. Records are
 * seeded by posting multipart itemStr bodies straight to the server, and screens are reached by
 * logging in and tapping the Home tile. RecyclerView rows are addressed by child index after
 * layout, so the helpers count and read only rows currently on screen. Confirm and result dialogs
 * are SweetAlertDialogs, found by title among the dialogs Robolectric has recorded as shown.
 */
package com.obnera.cloudPoliceBank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obnera.cloudPoliceBank.activity.HomeActivity;
import com.obnera.cloudPoliceBank.adapter.PersonAddDetailAdapter;
import com.obnera.cloudPoliceBank.activity.PersonCheckAddActivity;
import com.obnera.cloudPoliceBank.activity.PersonCheckDetailActivity;
import com.obnera.cloudPoliceBank.activity.PersonCheckListActivity;
import com.obnera.cloudPoliceBank.model.PersonAddModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.Callable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonCheckTest extends ServerTest {

    /** Logs in through the login screen and opens the 人员排查 list from Home. */
    private PersonCheckListActivity list(String account, int typeId) {
        // Every login here uses the same password; typeId selects the user-type radio button.
        HomeActivity home = home(account, "123456", typeId);
        click(home, R.id.people_check);
        return next(home, PersonCheckListActivity.class);
    }

    private static RecyclerView rows(Activity a, int id) {
        // The list is passed through laidOut on every lookup so its children reflect the adapter's
        // latest data.
        return laidOut((RecyclerView) a.findViewById(id));
    }

    private static void count(final Activity a, final int id, final int n) {
        waitUntil(n + " rows", new Callable<Boolean>() {
            public Boolean call() {
                // Counts child views, which are only the rows laid out, so n must be small enough
                // for every row to fit on screen.
                return rows(a, id).getChildCount() == n;
            }
        });
    }

    private static TextView cell(Activity a, int list, int row, int field) {
        // row is a child index, which equals the adapter position only while the list is not
        // scrolled.
        return (TextView) rows(a, list).getChildAt(row).findViewById(field);
    }

    /**
     * Writes with setText, which fires any TextWatcher on the field just as typing would.
     */
    private static void type(Activity a, int list, int row, int field, String value) {
        ((EditText) cell(a, list, row, field)).setText(value);
    }

    private static String rowText(Activity a, int list, int row, int field) {
        return cell(a, list, row, field).getText().toString();
    }

    /** The title button says 请输入完整信息 and opens no confirm dialog. */
    private static void refused(Activity a) {
        // Resetting first makes toast() return the toast from this tap, not an earlier one.
        ShadowToast.reset();
        click(a, R.id.done);
        assertEquals("请输入完整信息", toast());
        // An incomplete form must stop before any confirm dialog opens.
        assertFalse(latestDialog() instanceof SweetAlertDialog);
    }

    /** The showing SweetAlertDialog with this title (a confirm dialog turns into the result). */
    private static SweetAlertDialog sweet(final String title) {
        final SweetAlertDialog[] found = new SweetAlertDialog[1];
        waitUntil(title, new Callable<Boolean>() {
            public Boolean call() {
                // Scans every dialog shown so far and keeps the last one that is still showing
                // with a matching title, so a dismissed dialog with the same title is never taken.
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof SweetAlertDialog && d.isShowing()
                            && title.equals(((SweetAlertDialog) d).getTitleText())) {
                        found[0] = (SweetAlertDialog) d;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    private static void confirm(SweetAlertDialog dialog) {
        // Uses the SweetAlert library's own id for the confirm button.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        latestDialog();
    }

    /** Taps 网点 until the branches have come and the picker opens. */
    private static AlertDialog branches(final Activity add) {
        // Goes through picker on the R.id.depName field; the tests then pick an entry through the
        // AlertDialog's shadow.
        return picker(add, R.id.depName);
    }

    /**
     * Two people, each with name and carNumber, the field names the personnel calls read from
     * itemStr.
     */
    private static final String TWO = "[{\"name\":\"张三\",\"carNumber\":\"110101199001011234\"},"
            + "{\"name\":\"李四\",\"carNumber\":\"110101199202025678\"}]";

    /** Posts itemStr as a multipart part to a personnel call of the server. */
    private static void post(String call, String itemStr) throws Exception {
        // Builds a one-part multipart/form-data body by hand: a boundary line, headers for the
        // itemStr part with a JSON content type, a blank line, the JSON, then the closing boundary
        // with two trailing dashes.
        String b = "----x";
        // call carries its own query string, for example addInv?userID=1&dotId=101, which is
        // appended after /pc/api/personnel/.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/pc/api/personnel/" + call).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        OutputStream out = c.getOutputStream();
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"itemStr\"\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n\r\n" + itemStr + "\r\n--" + b + "--\r\n")
                .getBytes("UTF-8"));
        // getInputStream throws for an error status. Otherwise the whole body is read in one piece
        // through the \A delimiter and must contain success true.
        InputStream in = c.getInputStream();
        assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"success\":true"));
    }

    @Test
    public void bankUserAddsACheckWithTwoPeopleAndTheListShowsIt() {
        PersonCheckListActivity list = list("yh01", R.id.netUser);
        click(list, R.id.done);
        final PersonCheckAddActivity add = next(list, PersonCheckAddActivity.class);
        AlertDialog picker = branches(add);
        // The branch picker offers three entries for yh01, and picking entry 0 fills depName with
        // that branch's name.
        assertEquals(3, picker.getListView().getCount());
        shadowOf(picker).clickOnItem(0);
        assertEquals("示例银行城区支行", text(add, R.id.depName));

        // The add screen starts with one blank person row; add appends a second row labelled with
        // its number.
        count(add, R.id.peopleAdd, 1);
        type(add, R.id.peopleAdd, 0, R.id.name, "张三");
        type(add, R.id.peopleAdd, 0, R.id.idCard, "110101199001011234");
        click(add, R.id.add);
        count(add, R.id.peopleAdd, 2);
        assertEquals("排查人员2", rowText(add, R.id.peopleAdd, 1, R.id.nameTag));
        type(add, R.id.peopleAdd, 1, R.id.name, "李四");
        type(add, R.id.peopleAdd, 1, R.id.idCard, "110101199202025678");
        click(add, R.id.done);
        // Confirming the question turns it into the result dialog, and confirming that closes the
        // screen.
        confirm(sweet("是否确认提交?"));
        confirm(sweet("提交成功"));
        assertTrue(add.isFinishing());

        // The list reloads with the new check, showing 2 persons from the two rows and the branch
        // name as its title.
        count(list, R.id.list, 1);
        assertEquals("排查人数：2人", rowText(list, R.id.list, 0, R.id.personNum));
        assertEquals("示例银行城区支行", rowText(list, R.id.list, 0, R.id.project_name));
        assertEquals("待排查", rowText(list, R.id.list, 0, R.id.status));

        PersonCheckDetailActivity detail = detail(list);
        assertEquals("待排查", text(detail, R.id.status));
        assertEquals("示例银行城区支行", text(detail, R.id.dotName));
        assertEquals("李明", text(detail, R.id.applyerName));
        assertTrue(text(detail, R.id.createTimeZH).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("李四", rowText(detail, R.id.peopleAdd, 1, R.id.name));
        assertEquals("110101199202025678", rowText(detail, R.id.peopleAdd, 1, R.id.id));
        // For the applicant the title button has no text and the result fields are disabled, so
        // the detail is read-only.
        assertEquals("", text(detail, R.id.done));
        assertFalse(cell(detail, R.id.peopleAdd, 0, R.id.result).isEnabled());
    }

    private PersonCheckDetailActivity detail(final PersonCheckListActivity list) {
        // Taps the item view inside the first row, then waits for both person rows of the new
        // detail screen.
        rows(list, R.id.list).getChildAt(0).findViewById(R.id.item).performClick();
        final PersonCheckDetailActivity detail = next(list, PersonCheckDetailActivity.class);
        count(detail, R.id.peopleAdd, 2);
        return detail;
    }

    @Test
    public void investigatorFillsEveryRowAndTheCheckIsDone() throws Exception {
        // Seeds a check for unit 101 as user 1 before pc01 logs in.
        post("addInv?userID=1&dotId=101", TWO);
        final PersonCheckListActivity list = list("pc01", R.id.police);
        count(list, R.id.list, 1);
        PersonCheckDetailActivity detail = detail(list);
        // The investigator's detail offers 提交 and editable result fields.
        assertEquals("提交", text(detail, R.id.done));
        assertTrue(cell(detail, R.id.peopleAdd, 1, R.id.result).isEnabled());
        type(detail, R.id.peopleAdd, 0, R.id.result, "无异常");
        type(detail, R.id.peopleAdd, 0, R.id.suggestion, "正常录用");
        type(detail, R.id.peopleAdd, 1, R.id.result, "有前科");
        // Row 1 has a result but no suggestion, so the submit is refused.
        refused(detail);
        type(detail, R.id.peopleAdd, 1, R.id.suggestion, "暂缓录用");
        click(detail, R.id.done);
        confirm(sweet("是否确认提交?"));
        confirm(sweet("提交成功"));
        assertTrue(detail.isFinishing());

        // The status is polled because the list's reload lands after the detail screen closes.
        waitUntil("list reloaded", new Callable<Boolean>() {
            public Boolean call() {
                return "已排查".equals(rowText(list, R.id.list, 0, R.id.status));
            }
        });
        detail = detail(list);
        assertEquals("已排查", text(detail, R.id.status));
        assertEquals("有前科", rowText(detail, R.id.peopleAdd, 1, R.id.result));
        assertEquals("暂缓录用", rowText(detail, R.id.peopleAdd, 1, R.id.suggestion));
        // Once the check is done, the title button is empty again and results can no longer take
        // focus.
        assertEquals("", text(detail, R.id.done));
        assertFalse(cell(detail, R.id.peopleAdd, 0, R.id.result).isFocusable());
    }

    @Test
    public void aDetailRowBoundAgainKeepsEachPersonsAnswersApartAndStaysOpenForInput() {
        PersonAddDetailAdapter adapter = new PersonAddDetailAdapter(RuntimeEnvironment.getApplication());
        adapter.setEditable(true);
        PersonAddModel open = new PersonAddModel(), answered = new PersonAddModel();
        answered.setResult("无异常");
        answered.setProposal("正常录用");
        adapter.setData(Arrays.asList(open, answered));
        // One holder is created, then bound to row 0, row 1 and row 0 again, as a recycled row
        // would be.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Binding the answered row must not write its text into the open row's model.
        assertTrue(open.getResult() == null || open.getResult().isEmpty());
        adapter.bindViewHolder(row, 0);
        EditText result = row.itemView.findViewById(R.id.result);
        // After rebinding to the open row, its result field must still be enabled and take focus
        // in touch mode.
        assertTrue(result.isFocusableInTouchMode() && result.isEnabled());
    }

    @Test
    public void incompleteFormsAreRefusedAndOneRowStays() {
        PersonCheckListActivity list = list("yh01", R.id.netUser);
        click(list, R.id.done);
        final PersonCheckAddActivity add = next(list, PersonCheckAddActivity.class);
        count(add, R.id.peopleAdd, 1);
        // With a single row the delete button is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.delete).getVisibility());
        type(add, R.id.peopleAdd, 0, R.id.name, "张三");
        type(add, R.id.peopleAdd, 0, R.id.idCard, "110101199001011234");
        // A name and ID number alone are refused, because no branch has been chosen yet.
        refused(add);
        shadowOf(branches(add)).clickOnItem(1);
        click(add, R.id.add);
        count(add, R.id.peopleAdd, 2);
        type(add, R.id.peopleAdd, 1, R.id.name, "李四");
        // The second row has a name but no ID number, so the submit is refused again.
        refused(add);
        // Deleting drops back to the one complete row and hides delete again; the submit then
        // reaches the confirm dialog.
        click(add, R.id.delete);
        count(add, R.id.peopleAdd, 1);
        assertEquals(View.GONE, add.findViewById(R.id.delete).getVisibility());
        click(add, R.id.done);
        sweet("是否确认提交?");
    }

    @Test
    public void resultsForACheckDoneMeanwhileAreRefusedWithTheReason() throws Exception {
        post("addInv?userID=1&dotId=101", TWO);
        PersonCheckListActivity list = list("pc01", R.id.police);
        count(list, R.id.list, 1);
        PersonCheckDetailActivity detail = detail(list);
        // Meanwhile the same check is answered through upInv for id 1 as user 16, with result and
        // proposal added to each person. For example, {"name":"张三",...} becomes
        // {"result":"无","proposal":"无","name":"张三",...}.
        post("upInv?id=1&userID=16", TWO.replace("\"name\"", "\"result\":\"无\",\"proposal\":\"无\",\"name\""));
        for (int row = 0; row < 2; row++) {
            type(detail, R.id.peopleAdd, row, R.id.result, "无异常");
            type(detail, R.id.peopleAdd, row, R.id.suggestion, "正常录用");
        }
        click(detail, R.id.done);
        confirm(sweet("是否确认提交?"));
        // The screen still submits its answers, but the result dialog reports the refusal and its
        // reason, and the screen stays open.
        assertEquals("该排查已提交", sweet("提交失败").getContentText());
        assertFalse(detail.isFinishing());
    }
}
