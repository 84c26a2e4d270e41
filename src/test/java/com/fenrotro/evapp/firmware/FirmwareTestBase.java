package com.fenrotro.evapp.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenrotro.evapp.AppTestBase;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import standin.pile.Pile;

abstract class FirmwareTestBase extends AppTestBase {

    /** The pile took the image the stand-in server holds for its model, and runs version 1.06. */
    static void assertUpgraded(Pile pile, String image) throws Exception {
        byte[] bin = Files.readAllBytes(Paths.get("stubs/standin/server", image));
        assertArrayEquals(bin, Arrays.copyOf(pile.firmware, bin.length));
        assertEquals("1.06", pile.software());
        assertFalse(pile.iap);
    }
}
