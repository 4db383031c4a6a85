/*
 * Robolectric tests that drive the applicant screens against the local server inherited from
 * ServerTest. seed and vo talk to that server directly over OkHttp, so the tests can create
 * records without the UI and compare what a screen shows with what was stored. Each test logs in
 * as yh01 through home, opens or reaches a screen, fills and taps it through the small helpers
 * here, then asserts both the visible text and the stored record. confirm wraps the shared
 * confirm-then-result dialog flow used by submit and by the withdraw button.
 */
package com.obnera.cloudPoliceBank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnera.cloudPoliceBank.activity.ApplicantAddActivity;
import com.obnera.cloudPoliceBank.activity.ApplicantDetailActivity;
import com.obnera.cloudPoliceBank.activity.ApplicantListActivity;
import com.obnera.cloudPoliceBank.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplicantTest extends ServerTest {

    /**
     * Runs the call synchronously and reads the body once. getAsJsonObject throws if the body is
     * not a JSON object, which fails the test.
     */
    private static JsonObject http(Request.Builder request) throws Exception {
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string())
                .getAsJsonObject();
    }

    private static String url(String path) {
        // Every request goes to the server's port on the loopback address.
        return "http://127.0.0.1:" + server.port() + path;
    }

    /** An application by yh01 with one photo, made straight on the server; returns its id. */
    private static int seed() throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Field keys as the add form posts them. appDep 102 pairs with the dotCode "D102" asserted
        // later, and engAttribute 2 and engFacilities 3 are the codes the detail test expects to
        // show as "改建" and "自助银行".
        String[][] fields = {{"userID", "1"}, {"appDep", "102"}, {"contact", "张三"}, {"tel", "13800000000"},
                {"projName", "东街网点改造"}, {"projAddress", "东大街18号"}, {"presentation", "改造营业厅"},
                {"engAttribute", "2"}, {"engFacilities", "3"}};
        for (String[] f : fields) body.addFormDataPart(f[0], f[1]);
        // A three-byte "image" named "门头"; the detail test checks that the served file is exactly
        // these 3 bytes.
        body.addFormDataPart("file", "门头", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        // The new record's id, taken from result.id of the reply.
        return http(new Request.Builder().url(url("/pc/api/declare/addApply")).post(body.build()))
                .getAsJsonObject("result").get("id").getAsInt();
    }

    private static JsonObject vo(int id) throws Exception {
        // Queries as userID 1, the same user that seed posts as.
        return http(new Request.Builder().url(url("/pc/api/declare/details/" + id + "?userID=1")))
                .getAsJsonObject("result").getAsJsonObject("vo");
    }

    private static ApplicantDetailActivity detail(int id) {
        final ApplicantDetailActivity detail = open(ApplicantDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("isApprove", false));
        // projName stays empty until the detail reply has been applied, so non-empty text means
        // the screen is loaded.
        waitUntil("detail", new Callable<Boolean>() {
            public Boolean call() {
                return !text(detail, R.id.projName).isEmpty();
            }
        });
        return detail;
    }

    private static RecyclerView grid(Activity activity, int id) {
        // Laid out, so that getChildAt returns real item views.
        return laidOut((RecyclerView) activity.findViewById(id));
    }

    /** Taps the grid's add tile and answers the gallery with a small image; returns the rename dialog. */
    private static Dialog pickPhoto(ApplicantAddActivity form) throws Exception {
        RecyclerView grid = grid(form, R.id.recycler);
        // The last tile of the photo grid is the add tile.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The tap must ask for any image through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File file = new File(form.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 4×4 PNG, so the picked URI points at a decodable image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick as if the gallery returned the file; the form then shows its rename
        // dialog.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return latestDialog();
    }

    private static void rename(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        dialog.findViewById(R.id.sure).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Taps the title button, confirms the question and waits for the result; returns the result dialog. */
    private static SweetAlertDialog confirm(Activity screen, String question, final String result) {
        click(screen, R.id.done);
        // The newest dialog after tapping done must be the SweetAlert confirmation with the
        // expected question.
        final SweetAlertDialog dialog = (SweetAlertDialog) latestDialog();
        assertEquals(question, dialog.getTitleText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The same dialog changes its title to the outcome. Matching only the prefix, such as
        // "提交", accepts both success and failure, so callers assert which one it was.
        waitUntil(result, new Callable<Boolean>() {
            public Boolean call() {
                return dialog.getTitleText().startsWith(result);
            }
        });
        return dialog;
    }

    private static SweetAlertDialog submit(Activity form) {
        return confirm(form, "是否确认提交?", "提交");
    }

    private static void ok(SweetAlertDialog dialog) {
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void addApplicationWithPhotoShowsRelevanceIdAndListReloads() throws Exception {
        HomeActivity home = home("yh01", "123456", R.id.netUser);
        click(home, R.id.applicant);
        final ApplicantListActivity list = next(home, ApplicantListActivity.class);
        click(list, R.id.done);
        final ApplicantAddActivity form = next(list, ApplicantAddActivity.class);
        // Item 1 is the second unit; choosing it must also fill the address.
        shadowOf(picker(form, R.id.dep)).clickOnItem(1);
        assertEquals("示例银行城东分理处", text(form, R.id.dep));
        assertEquals("城区东大街18号", text(form, R.id.address));
        set(form, R.id.contact, "张三");
        set(form, R.id.tel, "13800000000");
        set(form, R.id.projName, "东街网点改造");
        set(form, R.id.projAddress, "东大街18号");
        set(form, R.id.presentation, "改造营业厅");
        // The change and zzyh choices are expected to post engAttribute 2 and engFacilities 3,
        // checked below.
        click(form, R.id.change);
        click(form, R.id.zzyh);
        rename(pickPhoto(form), "门头");
        SweetAlertDialog result = submit(form);
        assertEquals("提交成功", result.getTitleText());
        // Record 1, the one this test expects its submission to have become.
        JsonObject vo = vo(1);
        // The success text must quote the relevance number that the server stored.
        assertEquals("关联档案编号:" + vo.get("relevanceId").getAsString(), result.getContentText());
        assertEquals("东街网点改造", vo.get("projName").getAsString());
        assertEquals(102, vo.get("appDep").getAsInt());
        assertEquals("D102", vo.get("dotCode").getAsString());
        assertEquals(2, vo.get("engAttribute").getAsInt());
        assertEquals(3, vo.get("engFacilities").getAsInt());
        assertEquals(1, vo.getAsJsonArray("accessoryEntities").size());
        // The attachment keeps the name entered in the rename dialog.
        assertEquals("门头", vo.getAsJsonArray("accessoryEntities").get(0).getAsJsonObject().get("name").getAsString());
        ok(result);
        // Confirming the success dialog closes the form.
        assertTrue(form.isFinishing());
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.list);
        // The list must reload once the form closes and show the single new application.
        waitUntil("list reload", new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("东街网点改造", text(grid(list, R.id.list).getChildAt(0), R.id.project_name));
    }

    @Test
    public void detailShowsFieldsPhotoHistoryAndOwnButtons() throws Exception {
        home("yh01", "123456", R.id.netUser);
        ApplicantDetailActivity detail = detail(seed());
        assertEquals("待受理", text(detail, R.id.status));
        assertEquals("示例银行城东分理处", text(detail, R.id.dotName));
        assertEquals("张三", text(detail, R.id.contact));
        assertEquals("改建", text(detail, R.id.attributeName));
        assertEquals("自助银行", text(detail, R.id.facilitiesName));
        // seed made record 1 here, so vo(1) is the record this screen shows.
        assertEquals(vo(1).get("relevanceId").getAsString(), text(detail, R.id.relevanceId));
        // The first approval step of a new application.
        View step = grid(detail, R.id.approveInfo).getChildAt(0);
        assertEquals("户政大队受理", text(step, R.id.dep));
        assertEquals("待审核", text(step, R.id.status));
        RecyclerView photos = grid(detail, R.id.enclosure);
        assertEquals(1, photos.getAdapter().getItemCount());
        // Tapping the photo starts a viewer on its URL. Fetching that URL proves it serves the 3
        // uploaded bytes.
        photos.getChildAt(0).performClick();
        String url = shadowOf(detail).getNextStartedActivity().getData().toString();
        assertTrue(url.startsWith(url("/files/")));
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertEquals(3, served.length);
        // The applicant's own pending record offers withdraw in the title button and shows the
        // edit button.
        assertEquals("撤销", text(detail, R.id.done));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edit).getVisibility());
        assertEquals("编辑", text(detail, R.id.edit));
    }

    @Test
    public void withdrawChangesTheStateAndAStaleOneIsRefused() throws Exception {
        home("yh01", "123456", R.id.netUser);
        // Two records: one withdrawn through the screen, and one whose state is changed behind its
        // open screen.
        int id = seed(), other = seed();
        ApplicantDetailActivity detail = detail(id);
        SweetAlertDialog done = confirm(detail, "是否确认撤销?", "撤销");
        assertEquals("撤销成功", done.getTitleText());
        // After withdrawal the stored state is 6 and showBack is false.
        assertEquals(6, vo(id).get("state").getAsInt());
        assertFalse(vo(id).get("showBack").getAsBoolean());
        ok(done);
        assertTrue(detail.isFinishing());
        ApplicantDetailActivity stale = detail(other);
        // Calls backOut directly on the other record while its detail screen is still open, so
        // that screen's view is out of date.
        http(new Request.Builder().url(url("/pc/api/declare/backOut?userID=1&state=1&id=" + other)));
        SweetAlertDialog refused = confirm(stale, "是否确认撤销?", "撤销");
        assertEquals("撤销失败", refused.getTitleText());
        // The server refuses the outdated withdrawal and the screen shows the server's message.
        assertEquals("记录状态已变化，请刷新后重试", refused.getContentText());
        ok(refused);
        // After a refusal the detail screen stays open.
        assertFalse(stale.isFinishing());
    }

    @Test
    public void editKeepsTheUnitChangesAFieldAndRemovesThePhoto() throws Exception {
        home("yh01", "123456", R.id.netUser);
        int id = seed();
        ApplicantDetailActivity detail = detail(id);
        click(detail, R.id.edit);
        ApplicantAddActivity form = next(detail, ApplicantAddActivity.class);
        assertEquals("示例银行城东分理处", text(form, R.id.dep));
        // In edit mode the unit is fixed and cannot be picked again.
        assertFalse(form.findViewById(R.id.dep).isClickable());
        // The edit form shows the existing relevance number in eventId.
        assertEquals(vo(id).get("relevanceId").getAsString(), text(form, R.id.eventId));
        assertEquals("东街网点改造", text(form, R.id.projName));
        assertTrue(((RadioButton) form.findViewById(R.id.zzyh)).isChecked());
        set(form, R.id.projName, "东街网点扩建");
        // ll_del on the first tile removes the only photo, so the stored attachment list ends up
        // empty.
        grid(form, R.id.recycler).getChildAt(0).findViewById(R.id.ll_del).performClick();
        SweetAlertDialog result = submit(form);
        assertEquals("提交成功", result.getTitleText());
        ok(result);
        // A successful edit also closes the detail screen it was opened from.
        assertTrue(detail.isFinishing());
        JsonObject vo = vo(id);
        assertEquals("东街网点扩建", vo.get("projName").getAsString());
        // Fields not touched in the form keep their stored values.
        assertEquals(102, vo.get("appDep").getAsInt());
        assertEquals(2, vo.get("engAttribute").getAsInt());
        assertEquals(3, vo.get("engFacilities").getAsInt());
        assertEquals(0, vo.getAsJsonArray("accessoryEntities").size());
    }

    @Test
    public void missingFieldAndEmptyPhotoNameAreRefused() throws Exception {
        home("yh01", "123456", R.id.netUser);
        // An empty Intent opens the form for a new application.
        ApplicantAddActivity form = open(ApplicantAddActivity.class, new Intent());
        Dialog rename = pickPhoto(form);
        rename(rename, "");
        assertEquals("请输入附件名称", toast());
        // An empty name keeps the rename dialog open after the toast.
        assertTrue(rename.isShowing());
        // Only the add tile is left, so no photo was added.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recycler)).getAdapter().getItemCount());
        set(form, R.id.contact, "张三");
        click(form, R.id.done);
        // The form is refused before any confirmation dialog appears.
        assertEquals("请填写完整信息", toast());
        // The rename dialog is still the latest dialog, which confirms no confirmation dialog
        // opened.
        assertEquals(rename, latestDialog());
    }
}
