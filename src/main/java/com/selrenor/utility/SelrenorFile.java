/*
 * Copies an input stream into a file.
 */
package com.selrenor.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SelrenorFile
{
    /**
     * Copies the stream into target, replacing what target held, and closes both.
     */
    public static void writeToFile(InputStream in, File target) throws IOException
    {
        // Both streams close when the block ends, even on an exception, and FileOutputStream
        // truncates an existing target.
        try (InputStream src = in; OutputStream out = new FileOutputStream(target))
        {
            byte[] buffer = new byte[4096];
            int n;
            // Only the n bytes that each read returned are written.
            while ((n = src.read(buffer)) != -1)
                out.write(buffer, 0, n);
        }
    }
}
