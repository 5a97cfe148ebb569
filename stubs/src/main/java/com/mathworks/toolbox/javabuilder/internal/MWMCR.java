/*
 * STAND-IN for the MATLAB Runtime's Java API, not the real runtime: the classes in
 * com.mathworks.toolbox.javabuilder and its internal and pooling packages hold only what 001_cmss
 * calls. MWMCR runs a component's function in GNU Octave (octave-cli, Debian's package octave):
 * it takes <function>.m from the component's CTF source, puts it in the extract location and
 * calls it there with the given inputs.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** One runtime instance of a compiled component. */
public class MWMCR {
    private final Object ctfSource;
    private final File extractFolder;
    private boolean disposed;

    private MWMCR(Object ctfSource, File extractFolder) {
        this.ctfSource = ctfSource;
        this.extractFolder = extractFolder;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> anchor, String componentName,
                                    String componentId, int[] version) throws MWException {
        MWCtfExtractLocation location = options.getExtractLocation();
        File folder = location == null || location.getFolder() == null
            ? new File(System.getProperty("java.io.tmpdir"), "mcrCache/" + componentId)
            : new File(location.getFolder());
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new MWException("cannot create the extract location " + folder);
        }
        return new MWMCR(options.getCtfSource(), folder);
    }

    /** The inputs as the function takes them. */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the function with rhs and sets each element of lhs to one of its outputs: a number as
     * Double, a row or column as double[], a matrix as double[][].
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        // Unlike the MATLAB Runtime, which runs the compiled function in-process and fills lhs
        // with MWArray objects, this stub builds an Octave command line and runs it in a new
        // octave-cli process on each call. It parses the numbers back as Double, double[] or
        // double[][]. The signature's output and input counts are never checked, so only lhs's
        // size sets how many outputs are requested.
        StringBuilder call = new StringBuilder();
        StringBuilder outputs = new StringBuilder();
        for (int i = 1; i <= lhs.size(); i++) {
            outputs.append(i > 1 ? "," : "").append("r").append(i);
        }
        if (lhs.size() > 0) {
            call.append('[').append(outputs).append("] = ");
        }
        call.append(signature.name).append('(');
        for (int i = 0; i < rhs.size(); i++) {
            call.append(i > 0 ? ", " : "").append(literal(rhs.get(i)));
        }
        call.append(");");
        if (lhs.size() > 0) {
            call.append(" r = {").append(outputs).append("}; for k = 1:numel(r), v = double(r{k});"
                + " printf('\\n@@out %d %d', rows(v), columns(v)); printf(' %.17g', v.'); end; printf('\\n');");
        }
        int k = 0;
        for (String line : octave(signature, call.toString()).split("\n")) {
            if (line.startsWith("@@out ")) {
                lhs.set(k++, value(line.substring(6).trim().split(" +")));
            }
        }
    }

    /** Calls the function with the words as char arguments and prints what Octave prints. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        StringBuilder call = new StringBuilder(signature.name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? ", " : "").append(literal(args[i]));
        }
        System.out.print(octave(signature, call.append(')').toString()));
        System.out.flush();
    }

    public void dispose() {
        // Only marks this instance so that later calls throw; unlike the MATLAB Runtime, it
        // releases no native resources and leaves the extracted files in the folder.
        disposed = true;
    }

    private String octave(MWFunctionSignature signature, String script) throws MWException {
        if (disposed) {
            throw new MWException("this MCR instance has been disposed");
        }
        extract(signature.name + ".m");
        try {
            Process process = new ProcessBuilder("octave-cli", "--norc", "--quiet", "--eval", script)
                .directory(extractFolder).start();
            process.getOutputStream().close();
            String out = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
            String err = new String(readAll(process.getErrorStream()), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                for (String line : err.split("\n")) {
                    if (line.startsWith("error: ")) {
                        throw new MWException(line.substring(7));
                    }
                }
                throw new MWException(err.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException("cannot run octave-cli: " + e.getMessage(), e);
        }
    }

    private void extract(String file) throws MWException {
        try {
            URL url = ctfSource instanceof MWCtfDirectorySource
                ? ((MWCtfDirectorySource) ctfSource).find(file)
                : ((MWCtfClassLoaderSource) ctfSource).find(file);
            if (url == null) {
                throw new MWException(file + " is not in the component's CTF source");
            }
            byte[] content;
            try (InputStream in = url.openStream()) {
                content = readAll(in);
            }
            Files.write(new File(extractFolder, file).toPath(), content);
        } catch (IOException e) {
            throw new MWException("cannot extract " + file + ": " + e.getMessage(), e);
        }
    }

    private static String literal(Object value) throws MWException {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return Double.isInfinite(d) ? (d > 0 ? "Inf" : "-Inf") : Double.toString(d);
        }
        if (value instanceof double[]) {
            StringBuilder row = new StringBuilder("[");
            for (double d : (double[]) value) {
                row.append(literal(d)).append(' ');
            }
            return row.append(']').toString();
        }
        if (value instanceof double[][]) {
            StringBuilder matrix = new StringBuilder("[");
            for (double[] row : (double[][]) value) {
                matrix.append(literal(row)).append(';');
            }
            return matrix.append(']').toString();
        }
        throw new MWException("unsupported input type: " + (value == null ? null : value.getClass().getName()));
    }

    private static Object value(String[] words) {
        int rows = Integer.parseInt(words[0]);
        int columns = Integer.parseInt(words[1]);
        double[] values = new double[words.length - 2];
        for (int i = 0; i < values.length; i++) {
            values[i] = Double.parseDouble(words[i + 2].replace("Inf", "Infinity"));
        }
        if (rows == 1 && columns == 1) {
            return values[0];
        }
        if (rows == 1 || columns == 1) {
            return values;
        }
        double[][] matrix = new double[rows][];
        for (int r = 0; r < rows; r++) {
            matrix[r] = Arrays.copyOfRange(values, r * columns, (r + 1) * columns);
        }
        return matrix;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
