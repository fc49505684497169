/*
 * Reads and writes whole files in one directory on shared external storage, by default the storage
 * root. The mount state is sampled only in the constructor into readable and writable flags, and
 * those flags then gate every later read and write. setDirectory only swaps the target folder.
 * Writes create any missing folders and store raw bytes; reads return the whole file decoded as
 * UTF-8.
 */
package app.storage;

import android.os.Environment;

import util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExternalFileStore {

    private boolean readable = false;
    private boolean writable = false;

    private File directory;

    public ExternalFileStore() {
        this.updateState();
        this.directory = Environment.getExternalStorageDirectory();
    }

    /**
     * Maps the storage state to the two flags: mounted gives read and write, read-only mounted
     * gives read only, and any other state gives neither.
     */
    private void updateState() {
        String currentState = Environment.getExternalStorageState();
        switch (currentState) {
        case Environment.MEDIA_MOUNTED:
            this.readable = true;
            this.writable = true;
            break;
        case Environment.MEDIA_MOUNTED_READ_ONLY:
            this.readable = true;
            this.writable = false;
            break;
        default:
            this.readable = false;
            this.writable = false;
            break;

        }
    }

    public void setDirectory(String directory) {
        this.directory = new File(directory);
    }

    /**
     * Returns without writing unless both flags were set at construction. If the folder can
     * neither be created nor already exists, nothing is written and no error is raised.
     */
    public void writeFile(String fileName, byte[] data) throws IOException {
        if(this.readable == false || this.writable == false) {
            return;
        }

        FileOutputStream out = null;
        try {
            // mkdirs returns false when the folder already exists, so the isDirectory check covers
            // that case.
            if(this.directory.mkdirs() || this.directory.isDirectory()) {
                File outFile = new File(this.directory, fileName);

                out = new FileOutputStream(outFile);
                out.write(data);
            }
        } finally {
            IoUtils.closeQuietly(getClass(), out);
        }
    }

    /**
     * Returns null when the writable flag is off. Otherwise it reads in 1024-byte chunks: a
     * 2500-byte file takes reads of 1024, 1024 and 452 bytes, and then -1 ends the loop.
     */
    public String readFile(String fileName) throws IOException {
        final int bufferSize = 1024;
        if(this.writable == false) {
            return null;
        }

        FileInputStream is = null;
        byte[] tmpbuf  = new byte[bufferSize];
        String ret = null;
        try {
            File inFile = new File(this.directory, fileName);
            is = new FileInputStream(inFile);

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            int len = is.read(tmpbuf, 0, bufferSize);
            while(len != -1) {
                byteStream.write(tmpbuf, 0, len);
                len = is.read(tmpbuf, 0, bufferSize);
            }
            byte[] value = byteStream.toByteArray();
            ret = new String(value, "UTF-8");
        } finally {
            IoUtils.closeQuietly(getClass(), is);
        }

        return ret;
    }
}
