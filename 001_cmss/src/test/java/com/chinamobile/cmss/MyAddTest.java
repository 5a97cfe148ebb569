/*
 * Tests the MyAdd wrapper, using the javabuilder library, through each calling form it offers: a
 * plain numeric call, an Object array of outputs, and a List of outputs. It also covers loading
 * the function from a folder, the command-line entry, error reporting and bulk disposal. Every
 * test that builds an instance disposes it in finally, so a failed assertion still releases it.
 */
package com.chinamobile.cmss;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MyAddTest {

    @Test
    void myaddAddsInEveryForm() throws Exception {
        MyAdd add = new MyAdd();
        try {
            // The leading 1 is the output count in the javabuilder calling convention; 3 + 4 comes
            // back as a one-element array holding 7.0.
            assertArrayEquals(new Object[] {7.0}, add.myadd(1, 3, 4));
            Object[] lhs = new Object[1];
            // Results are written into the caller's lhs array rather than returned, here
            // elementwise {1,2} + {10,20} = {11,22}.
            add.myadd(lhs, new Object[] {new double[] {1, 2}, new double[] {10, 20}});
            assertArrayEquals(new double[] {11, 22}, (double[]) lhs[0]);
            List<Object> lhsList = Arrays.asList(new Object[1]);
            // Adding a scalar to a matrix adds it to every element: {{1,2},{3,4}} + 1.5 =
            // {{2.5,3.5},{4.5,5.5}}.
            add.myadd(lhsList, Arrays.asList(new double[][] {{1, 2}, {3, 4}}, 1.5));
            assertArrayEquals(new double[][] {{2.5, 3.5}, {4.5, 5.5}}, (double[][]) lhsList.get(0));
        } finally {
            add.dispose();
        }
    }

    @Test
    void componentLoadsFromAFolder(@TempDir Path dir) throws Exception {
        // The folder's myadd adds an extra 100, so 3 + 4 giving 107 proves the function came from
        // this folder.
        Files.write(dir.resolve("myadd.m"), "function c = myadd(a, b)\nc = a + b + 100;\nend\n".getBytes(StandardCharsets.UTF_8));
        MyAdd add = new MyAdd(dir.toString());
        try {
            assertArrayEquals(new Object[] {107.0}, add.myadd(1, 3, 4));
        } finally {
            add.dispose();
        }
    }

    @Test
    void mainRunsMyaddWithItsWordsAsChars() throws Exception {
        // System.out is saved so it can be put back in finally, even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            MyAdd.main(new String[] {"3", "4"});
        } finally {
            System.setOut(out);
        }
        // '3' + '4' as chars is 51 + 52
        assertEquals("ans = 103", new String(printed.toByteArray(), StandardCharsets.UTF_8).trim());
    }

    @Test
    void mismatchedSizesGiveMWException() throws Exception {
        MyAdd add = new MyAdd();
        try {
            // Vectors of length 2 and 3 cannot be added, and the engine's message must say
            // nonconformant.
            MWException e = assertThrows(MWException.class, () -> add.myadd(1, new double[] {1, 2}, new double[] {1, 2, 3}));
            assertTrue(e.getMessage().contains("nonconformant"), e.getMessage());
        } finally {
            add.dispose();
        }
    }

    @Test
    void disposeAllInstancesReleasesEveryLiveInstance() throws Exception {
        MyAdd first = new MyAdd();
        MyAdd second = new MyAdd();
        // A single bulk call releases both instances without per-instance dispose, so any later
        // call on either one throws.
        MyAdd.disposeAllInstances();
        assertThrows(MWException.class, () -> first.myadd(1, 1, 2));
        assertThrows(MWException.class, () -> second.myadd(1, 1, 2));
    }
}
