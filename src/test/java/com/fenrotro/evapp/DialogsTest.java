/*
 * Builds each dialog on a SettingActivity from host(), shows it, and checks the texts its window
 * shows and what its listener receives when a button is tapped. Both tests add every listener call
 * to one answers list and compare that list at the end, so the order of the taps fixes the
 * expected list, and a listener that does not fire leaves its entry out. texts(Dialog) asserts
 * that the dialog is showing before it reads anything, so each text check also proves that show()
 * worked.
 */
package com.fenrotro.evapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.evapp.adddevice.PassSettingActivity;
import com.fenrotro.evapp.dialog.InputChongDianZhuangPassDialog;
import com.fenrotro.evapp.dialog.InputWiFiPassDialog;
import com.fenrotro.evapp.dialog.NameAndPassDialog;
import com.fenrotro.evapp.dialog.PermissionWarningDialog;
import com.fenrotro.evapp.dialog.ResetModelDialog;
import com.fenrotro.evapp.dialog.SaoMaDialog;
import com.fenrotro.evapp.dialog.WiFiPeiZhiDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Issue 5, job 9: the dialogs of dialog/ that no screen (or only another issue's screen) shows,
 * built and shown as their Builders are meant to be used. The policy, permission, version and
 * count-down dialogs are shown through their screens in FirstStartTest, LaunchTest and SavedPilesTest.
 */
public class DialogsTest extends AppTestBase {

    /**
     * A fully set-up SettingActivity serves as both the Context and the Activity that each
     * Builder's build takes; activities the dialogs start are read back from its shadow.
     */
    static Activity host() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Asserts the dialog is showing, then reads its decor view with the inherited texts(View); the
     * tests expect each shown text followed by a newline.
     */
    static String texts(Dialog dialog) {
        assertTrue(dialog.isShowing());
        return texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void dialogsNothingCallsShowTheirTextsAndAnswer() {
        Activity a = host();
        List<String> answers = new ArrayList<>();

        // build takes the activity twice, then the title and the message; the expected texts are
        // exactly these two lines.
        ResetModelDialog reset = new ResetModelDialog(a).Build.build(a, a, "Reset", "Back to the factory settings");
        reset.show();
        assertEquals("Reset\nBack to the factory settings\n", texts(reset));

        PermissionWarningDialog warning = new PermissionWarningDialog(a).Build
                .setOnQueryListener(yes -> answers.add("warning " + yes)).build(a, a);
        warning.show();
        assertEquals("Tip\n" + string(R.string.label_permission_ask) + "\nExit\nConfirm\n", texts(warning));
        // Confirm reports true to the listener and closes the dialog, which gives the first
        // answer, "warning true".
        click(warning.findViewById(R.id.tv_dialog_permission_query));
        assertFalse(warning.isShowing());

        // The networks of the phone's scan; the tapped one goes to the listener and the Wi-Fi password dialog.
        List<ScanResult> networks = new ArrayList<>();
        // Two networks at -50 go into the shadow WifiManager's scan results before the dialog is
        // built, so the list has rows to show.
        for (String ssid : new String[]{"HomeNet", "Office"}) {
            ScanResult r = new ScanResult();
            r.SSID = ssid;
            r.level = -50;
            networks.add(r);
        }
        shadowOf((WifiManager) a.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setScanResults(networks);
        WiFiPeiZhiDialog wifiList = new WiFiPeiZhiDialog(a).Build
                .setOnSSidQueryListener(ssid -> answers.add("ssid " + ssid)).build(a, a, "EVSE-100000001");
        wifiList.show();
        // The rows appear after show, so the clock moves 300 ms before they are read.
        idle(300);
        assertEquals("Select Wi-Fi\nHomeNet\nOffice\n", texts(wifiList));
        RecyclerView rows = wifiList.findViewById(R.id.rv_dialog_wifilist);
        // Position 1 is the second row, Office; the tap records "ssid Office" and opens an
        // InputWiFiPassDialog headed with that name.
        click(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.rly_wifilist));
        assertTrue(texts(shown(InputWiFiPassDialog.class)).startsWith("Connecting to Office\n"));

        // The serial typed or scanned, and Bluetooth or Wi-Fi (one at a time).
        ScanHelp scanHelp = new ScanHelp(a);
        SaoMaDialog saoMa = new SaoMaDialog(a).Build
                .setOnBleQueryListener((ble, wifi, serial) -> answers.add("saoma " + ble + " " + wifi + " " + serial))
                .build(a, a, scanHelp);
        saoMa.show();
        assertEquals(string(R.string.Please_enter_the_charging_pile_number), ((EditText) saoMa.findViewById(R.id.et_dialog_saoma_xuliehao)).getHint().toString());
        assertEquals("\nScan\nBluetooth\nWi-Fi\nConfirm\n", texts(saoMa));
        // Scan starts ScanActivity; its result is then fed straight into the ScanHelp with request
        // code 1000 and a "result" extra, as the activity would return it.
        click(saoMa.findViewById(R.id.tv_dialog_saoma_saoma));
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        scanHelp.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("result", "100000007"));
        CheckBox ble = saoMa.findViewById(R.id.cb_dialog_saoma_lanya);
        CheckBox wifi = saoMa.findViewById(R.id.cb_dialog_saoma_wifi);
        // Bluetooth is ticked at this point, and ticking Wi-Fi clears it, because only one may be
        // chosen.
        assertTrue(ble.isChecked());
        wifi.setChecked(true);
        assertFalse(ble.isChecked());
        // Confirm passes ble false, wifi true and the scanned serial, which records "saoma false
        // true 100000007", and closes the dialog.
        click(saoMa.findViewById(R.id.rly_dialog_saoma_query));
        assertFalse(saoMa.isShowing());

        // The pile password: confirm hands it on; with no listener set, confirm leaves the dialog open.
        for (boolean listening : new boolean[]{true, false}) {
            // Each round builds a fresh Builder, so the second round has no listener.
            InputChongDianZhuangPassDialog.Builder builder = new InputChongDianZhuangPassDialog(a).Build;
            if (listening) builder.setOnQueryListener(pass -> answers.add("pass " + pass));
            InputChongDianZhuangPassDialog pass = builder.build(a, a);
            pass.show();
            // The password field is empty when shown, which is the blank line between Password and
            // Cancel.
            assertEquals("Password\n\nCancel\nConfirm\n", texts(pass));
            ((EditText) pass.findViewById(R.id.et_inputchongdianzhuangpass_pass)).setText("654321");
            click(pass.findViewById(R.id.rly_inputchongdianzhuangpass_query));
            // With a listener, confirm closes the dialog and records "pass 654321"; without one,
            // the dialog stays showing. Cancel closes it in both rounds.
            assertEquals(!listening, pass.isShowing());
            click(pass.findViewById(R.id.rly_inputchongdianzhuangpass_cancel));
            assertFalse(pass.isShowing());
        }
        assertEquals(List.of("warning true", "ssid Office", "saoma false true 100000007", "pass 654321"), answers);
    }

    @Test
    public void wifiPasswordAndNamePassDialogs() {
        Activity a = host();
        List<String> answers = new ArrayList<>();

        // The ssid goes to build with null as the last argument; the listener records only the
        // ssid and the password.
        InputWiFiPassDialog wifiPass = new InputWiFiPassDialog(a).Build
                .setOnQueryListener((ssid, pass, devPass) -> answers.add(ssid + " " + pass)).build(a, a, "HomeNet", null);
        wifiPass.show();
        assertTrue(texts(wifiPass).startsWith("Connecting to HomeNet\n"));
        EditText pass = wifiPass.findViewById(R.id.et_inputwifipass_wifipass);
        pass.setText("secret");
        // The eye switches the field between plain and masked text, so two taps bring it back to
        // masked.
        click(wifiPass.findViewById(R.id.rly_inputwifipass_pass_eyes));
        assertFalse(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(wifiPass.findViewById(R.id.rly_inputwifipass_pass_eyes));
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Confirm closes the dialog, records "HomeNet secret" and starts PassSettingActivity with
        // the ssid and pass extras.
        click(wifiPass.findViewById(R.id.rly_inputwifipass_query));
        assertFalse(wifiPass.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PassSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomeNet", next.getStringExtra("ssid"));
        assertEquals("secret", next.getStringExtra("pass"));

        // Confirm reports true and cancel reports false; each round builds a new dialog, because
        // the tapped one is closed.
        for (int button : new int[]{R.id.tv_dialog_setting_name_pass_query, R.id.tv_dialog_setting_name_pass_cancel}) {
            NameAndPassDialog namePass = new NameAndPassDialog(a).Build.setOnQueryListener(yes -> answers.add("name " + yes)).build(a, a);
            namePass.show();
            assertTrue(texts(namePass).endsWith("Cancel\nConfirm\n"));
            click(namePass.findViewById(button));
            assertFalse(namePass.isShowing());
        }
        assertEquals(List.of("HomeNet secret", "name true", "name false"), answers);
    }
}
