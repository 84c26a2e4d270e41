/*
 * Adds piles through AddDeviceActivity, reached from the list's add button, and follows each path
 * to PassSettingActivity, ConnectErrorActivity, the QR scanner or the forgotten-password screen.
 * Only the piles passed to startPiles can be found; a number not among them leads to the not-found
 * error. Success is checked on screen, by toast, and by saved(...) values keyed with the EVSE-
 * prefix plus the serial.
 */
package com.fenrotro.evapp.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.widget.EditText;

import com.fenrotro.evapp.AddressManageActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.main.EditDataActivity;
import com.zhouk.zxing.QRScanActivity;

import org.junit.Test;

import standin.pile.Pile;

/** Adding a pile: by number over Bluetooth LE, by QR code, its name and password, and the ways back. */
public class AddPileTest extends PileTestBase {

    /** The add screen, opened from the list's add button. */
    static AddDeviceActivity addScreen(AddressManageActivity list) {
        click(list, R.id.rly_address_manage_adddevice);
        return next(list, AddDeviceActivity.class);
    }

    /** Types the number and taps "select method"; the set-up screen once the pile is found. */
    PassSettingActivity connect(AddDeviceActivity add, String serial) {
        // The number is typed through edit; the search then runs from the select-method button.
        edit(add, R.id.tv_add_device_code, serial);
        click(add, R.id.rly_add_device_select_method);
        // Gives the scan up to 7 s to start the next screen from add.
        waitForStart("the scan", 7000, add);
        return next(add, PassSettingActivity.class);
    }

    @Test
    public void addsPilesByNumberOverBluetooth() throws Exception {
        Pile one = new Pile("100000001", 0), three = new Pile("100000002", 1);
        three.password = "222222";
        startPiles(one, three);
        AddressManageActivity list = list();
        for (Pile p : new Pile[]{one, three}) {
            AddDeviceActivity add = addScreen(list);
            // the password is optional: none typed means 123456
            if (p == three) edit(add, R.id.tv_add_device_pass, p.password);
            PassSettingActivity set = connect(add, p.serial);
            // The name-and-password dialog that opens on success is cancelled, which skips
            // renaming.
            click(nameAndPass().findViewById(R.id.tv_dialog_setting_name_pass_cancel));
            assertEquals(string(R.string.connectsuccess), text(set, R.id.tv_pass_setting_successfail));
            opensLiveData(set);
            // Once the pile is connected, the add screen is finished.
            assertTrue(add.isFinishing());
            assertEquals(p.password, saved("EVSE-" + p.serial, "pass"));
        }
        assertEquals(2, rows(list));
        // New piles are added at the end, so the second pile added is row 1.
        assertEquals("ID: " + three.serial, text(row(list, 1), R.id.tv_address_manage_rv_item_account));
    }

    @Test
    public void refusesEmptySavedMissingAndWrongPassword() throws Exception {
        savePile("100000001", "123456", "Garage", null);
        Pile locked = new Pile("100000005", 0);
        locked.password = "111111";
        startPiles(new Pile("100000001", 0), locked);
        AddDeviceActivity add = addScreen(list());
        // With nothing typed, the search is refused with a toast before any scan.
        click(add, R.id.rly_add_device_select_method);
        assertEquals(string(R.string.Please_enter_the_charging_pile_number), toast());

        // The fields keep nine digits of 1000000019 and six of 1234567, as the asserts below show:
        // 100000001 and 123456. Both editors take numbers only.
        EditDataActivity code = edit(add, R.id.tv_add_device_code, "1000000019");
        EditDataActivity pass = edit(add, R.id.tv_add_device_pass, "1234567");
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) code.findViewById(R.id.et_mine_editdata_personnalnote)).getInputType());
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) pass.findViewById(R.id.et_mine_editdata_personnalnote)).getInputType());
        assertEquals("100000001", text(add, R.id.tv_add_device_code));
        assertEquals("123456", text(add, R.id.tv_add_device_pass));
        click(add, R.id.rly_add_device_select_method);
        // 100000001 is already saved, so the search is refused as already bound.
        assertEquals(string(R.string.device_have_bind), toast());

        // 100000009 is not among the started piles, so the scans end in the not-found toast and
        // the error screen.
        edit(add, R.id.tv_add_device_code, "100000009");
        click(add, R.id.rly_add_device_select_method);
        waitForStart("the scans", 7000, add);
        assertEquals(string(R.string.Charging_pile_not_found), toast());
        next(add, ConnectErrorActivity.class);

        PassSettingActivity set = connect(add, locked.serial);
        // The locked pile expects 111111 while the field still holds 123456, so it answers with a
        // wrong password; the screen then takes up to 16 s to finish.
        waitFor("the pile's answer", 5000, () -> string(R.string.wrong_password).equals(toast()));
        waitFor("the wait", 16000, set::isFinishing);
        assertEquals(string(R.string.connectfail), text(set, R.id.tv_pass_setting_successfail));
        next(set, ConnectErrorActivity.class);
        // A refused pile is never saved.
        assertNull(saved("EVSE-" + locked.serial, "pass"));
    }

    @Test
    public void readsTheNumberFromAQrCode() throws Exception {
        AddDeviceActivity add = addScreen(list());
        // A plain number and a code whose number comes before the first comma both fill in just
        // the number.
        String[][] codes = {{"100000003", "100000003"}, {"100000004,AC7,1P", "100000004"}};
        int[] buttons = {R.id.rly_add_device_scan2, R.id.rly_add_device_scan3};
        for (int i = 0; i < 2; i++) {
            // camera(...) is given the code text before the scanner opens.
            camera(codes[i][0]);
            click(add, buttons[i]);
            QRScanActivity scan = next(add, QRScanActivity.class);
            waitFor("the code", 3000, scan::isFinishing);
            // The scanner's result is handed back to add explicitly.
            returnResult(add, scan);
            assertEquals(codes[i][1], text(add, R.id.tv_add_device_code));
            // a second tap within two seconds opens no second scanner
            click(add, buttons[1 - i]);
            assertNull(shadowOf(add).peekNextStartedActivity());
            // Lets the two-second guard run out before the next round's tap.
            idle(1800);
        }
    }

    @Test
    public void setsNameAndPasswordDuringSetUp() throws Exception {
        Pile p = new Pile("100000006", 0);
        startPiles(p);
        PassSettingActivity set = connect(addScreen(list()), p.serial);
        click(nameAndPass().findViewById(R.id.tv_dialog_setting_name_pass_query));
        // 012345 leaves the field empty, while 654321 below is kept.
        edit(set, R.id.tv_pass_setting_new, "012345");
        assertEquals("", text(set, R.id.tv_pass_setting_new));
        edit(set, R.id.tv_pass_setting_name, "Garage");
        edit(set, R.id.tv_pass_setting_new, "654321");
        click(set, R.id.rly_pass_setting_finish);
        // Finish sends the name and the new password to the pile; once the success toast shows,
        // the pile holds 654321 and both values are saved.
        waitFor("the pile's 02 answer", 5000, () -> string(R.string.Password_changed_successfully).equals(toast()));
        assertEquals("654321", p.password);
        assertEquals("654321", saved("EVSE-" + p.serial, "pass"));
        assertEquals("Garage", saved("EVSE-" + p.serial, "remark"));
        opensLiveData(set);
        assertTrue(set.isFinishing());
    }

    @Test
    public void forgottenPasswordScreenCloses() {
        AddDeviceActivity add = addScreen(list());
        // Each of the two buttons closes the screen; the add screen opens it again in each round.
        for (int button : new int[]{R.id.rly_forget_pass_back, R.id.rly_forget_pass_i_know}) {
            click(add, R.id.tv_add_device_forgetpass);
            ForgetPassActivity forget = next(add, ForgetPassActivity.class);
            click(forget, button);
            assertTrue(forget.isFinishing());
        }
    }

    @Test
    public void retryClosesTheSetUpAndStartsAgain() throws Exception {
        startPiles(new Pile("100000001", 0));
        AddDeviceActivity add = addScreen(list());
        // 100000008 is not among the started piles, so the search reaches ConnectErrorActivity.
        edit(add, R.id.tv_add_device_code, "100000008");
        click(add, R.id.rly_add_device_select_method);
        waitForStart("the scans", 7000, add);
        ConnectErrorActivity error = next(add, ConnectErrorActivity.class);
        // Reconnect finishes both the error screen and the add screen and starts a new
        // AddDeviceActivity.
        click(error, R.id.rly_connect_error_reconnection);
        assertTrue(add.isFinishing());
        assertTrue(error.isFinishing());
        next(error, AddDeviceActivity.class);
    }
}
