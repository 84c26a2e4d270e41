/*
 * Checks firmware repair of piles stuck in their bootloader, the QR scanner and
 * RepairWarningActivity. repairScreen opens the repair screen from Settings; a code is then
 * scanned through scan or typed into its fields, and repair taps the same button three times:
 * download, then transfer over the pile's hotspot, then close. assertUpgraded, from
 * FirmwareTestBase, compares the pile's stored firmware with the server's image. The scanner test
 * toggles the torch and shows that a picture with no code keeps the scanner open.
 */
package com.fenrotro.evapp.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.ScanActivity;
import com.fenrotro.evapp.SettingActivity;
import com.fenrotro.evapp.main.FirmWareRepairBleActivity;
import com.fenrotro.evapp.main.RepairWarningActivity;

import org.junit.Test;

import java.util.Arrays;

import standin.pile.Pile;
import standin.pile.StandInPiles;

/**
 * Firmware repair of a pile stuck in its bootloader (from Settings; the code scanned or typed),
 * the QR scanner, and the repair warning screen.
 */
public class FirmwareRepairTest extends FirmwareTestBase {

    /** Settings, then firmware repair, as from the list of piles. */
    private FirmWareRepairBleActivity repairScreen() {
        SettingActivity setting = settings();
        click(setting, R.id.iv_address_manage_fireware_repair);
        // The longer 15 s wait covers the time Settings takes to start the repair screen after the
        // tap.
        return open(setting, FirmWareRepairBleActivity.class, 15000);
    }

    /** Taps the scan button and lets the scanner see the current picture until it returns. */
    private ScanActivity scan(FirmWareRepairBleActivity repair) {
        tap(repair, R.id.ib_upgrade_repair_scan);
        return open(repair, ScanActivity.class, 15000);
    }

    /** Download, then the exchange with the bootloader on its hotspot. */
    private void repair(FirmWareRepairBleActivity repair, Pile pile, String image) throws Exception {
        // The button's label decides what a tap does: the first downloads and turns it to
        // connect_pile, the second connects to the bootloader and sends the image, and after
        // upgrade_finish the third closes the screen.
        click(repair, R.id.rly_upgrade_repair_down);
        waitFor("the download", 8000, () -> text(repair, R.id.tv_upgrade_repair_down_name).equals(string(R.string.connect_pile)));
        idle(2000);
        click(repair, R.id.rly_upgrade_repair_down);
        waitFor("the repair", 90000, () -> text(repair, R.id.tv_upgrade_repair_version_content).endsWith(string(R.string.upgrade_success)));
        // The progress text builds up as three strings in a row: connected, transfer finished,
        // upgrade succeeded.
        assertEquals(string(R.string.have_connect_pile) + string(R.string.tans_finished) + string(R.string.upgrade_success),
                text(repair, R.id.tv_upgrade_repair_version_content));
        assertEquals(string(R.string.upgrade_finish), text(repair, R.id.tv_upgrade_repair_down_name));
        assertUpgraded(pile, image);
        idle(2000);
        click(repair, R.id.rly_upgrade_repair_down);
        assertTrue(repair.isFinishing());
    }

    @Test
    public void repairsAPileInItsBootloaderByScannedOrTypedCode() throws Exception {
        Pile single = new Pile("100000031", 0), three = new Pile("100000032", 1);
        // iap marks a pile that is waiting in its bootloader; assertUpgraded expects it to be
        // false once the repair is done.
        single.iap = true;
        three.iap = true;
        startPiles(single, three);

        FirmWareRepairBleActivity repair = repairScreen();
        // With no code yet, the tap only shows a toast: no loading dialog appears and the label
        // stays firmware_upgrade.
        click(repair, R.id.rly_upgrade_repair_down);
        assertEquals(string(R.string.please_scan_code), toast());
        idle(1000);
        assertNull(repair.loadingDialog); // nothing downloads
        assertEquals(string(R.string.firmware_upgrade), text(repair, R.id.tv_upgrade_repair_down_name));

        // A scanned code has three comma-separated parts, serial, model and hardware version,
        // which fill the three fields below; "AC7-1P" with hardware "1" goes with the image
        // "ac7-1p-hw1.bin".
        camera(single.serial + ",AC7-1P,1");
        ScanActivity scan = scan(repair);
        waitFor("the scan", 3000, scan::isFinishing);
        returnResult(repair, scan);
        assertEquals(single.serial, text(repair, R.id.tv_upgrade_repair_code));
        assertEquals("AC7-1P", text(repair, R.id.tv_upgrade_repair_pile_version));
        assertEquals("1", text(repair, R.id.tv_upgrade_repair_hardware_version));
        repair(repair, single, "ac7-1p-hw1.bin");

        closeScreens();
        FirmWareRepairBleActivity typed = repairScreen();
        // Typing into the three fields works in place of a scan; "AC22-3P" with hardware "1" goes
        // with "ac22-3p-hw1.bin".
        edit(typed, R.id.tv_upgrade_repair_code, three.serial);
        edit(typed, R.id.tv_upgrade_repair_pile_version, "AC22-3P");
        edit(typed, R.id.tv_upgrade_repair_hardware_version, "1");
        assertFalse(shown(typed, R.id.rly_upgrade_repair_buble_box_warning));
        repair(typed, three, "ac22-3p-hw1.bin");

        // The piles close their side of the hotspot links: the app's readers end.
        StandInPiles.stop();
        // Passes once no live thread has a TCPUtils$RecvThread frame in its stack.
        waitFor("the readers to end", 3000, () -> Thread.getAllStackTraces().values().stream().noneMatch(stack ->
                Arrays.stream(stack).anyMatch(f -> f.getClassName().endsWith("TCPUtils$RecvThread"))));
    }

    @Test
    public void scannerReturnsTheCodeItSeesAndTogglesTheTorch() throws Exception {
        FirmWareRepairBleActivity repair = repairScreen();
        camera(null);
        ScanActivity scan = scan(repair);
        TextView light = scan.findViewById(R.id.tv_scan_light);
        click(light);
        // Index 1 of getCompoundDrawables is the top drawable; each tap switches it between the
        // lit and the unlit torch.
        assertEquals(R.drawable.shoudiantong_yellow, resource(light.getCompoundDrawables()[1]));
        click(light);
        assertEquals(R.mipmap.shoudiantongclose, resource(light.getCompoundDrawables()[1]));
        idle(1000);
        assertFalse(scan.isFinishing()); // no code in the picture: it goes on looking

        // A bare serial with no commas fills only the code field and leaves the model empty.
        camera("100000041");
        waitFor("the scan", 3000, scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        returnResult(repair, scan);
        assertEquals("100000041", text(repair, R.id.tv_upgrade_repair_code));
        assertEquals("", text(repair, R.id.tv_upgrade_repair_pile_version));
        assertFalse(shown(repair, R.id.rly_upgrade_repair_buble_box_warning));
        assertEquals(R.mipmap.pile_repair, background(repair.findViewById(R.id.ib_upgrade_repair_scan)));
    }

    @Test
    public void repairWarningShowsItsReasonUntilBack() {
        // Each reason passed as the "reason" extra appears as the content, and back finishes the
        // screen.
        for (String reason : new String[]{"The pile's firmware is damaged", "The upgrade was cut off"}) {
            RepairWarningActivity warning = start(RepairWarningActivity.class,
                    new Intent().putExtra("reason", reason));
            assertEquals(reason, text(warning, R.id.tv_repair_warning_content));
            click(warning, R.id.rly_repair_warning_back);
            assertTrue(warning.isFinishing());
        }
    }
}
