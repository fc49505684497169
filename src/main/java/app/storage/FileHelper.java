/*
 * Static helpers for whole-file text reading, writing and deletion that log failures instead of
 * throwing them. Each method that opens a stream closes it quietly in a finally block. Failure
 * shows up only in the return value: an empty string, false, a string ending in a marker, or
 * false.
 */
package app.storage;

import util.IoUtils;

import logging.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileHelper
{
	// Suppress default constructor for noninstantiability
	private FileHelper()
	{
		// deliberately left empty
	}

	/**
	 * Sizes the buffer from the file length and decodes it as UTF-8. On any failure it logs the
	 * error and returns the empty string.
	 */
	public static String readText(File path)
	{
		RandomAccessFile file = null;
		String text = "";
		try {
			file = new RandomAccessFile(path, "r");
			byte[] data = new byte[(int)file.length()];
			file.readFully(data);
			text = new String(data, "UTF-8");
		} catch (Exception e) {
			Logger.logException(FileHelper.class, 3, e);
		} finally {
			IoUtils.closeQuietly(FileHelper.class, file);
		}
		return text;
	}

	/**
	 * Overwrites the file with the text encoded as UTF-8. Returns true on success, or false after
	 * logging any failure.
	 */
	public static boolean writeText(File file, String text)
	{
		FileOutputStream fileOut = null;
		try {
			fileOut = new FileOutputStream(file);
			fileOut.write(text.getBytes("UTF-8"));
			return true;
		} catch (Exception e) {
			Logger.logException(FileHelper.class, 3, e);
			return false;
		} finally {
			IoUtils.closeQuietly(FileHelper.class, fileOut);
		}
	}

	/**
	 * Concatenates lines with their line breaks dropped, so a file holding "a", a newline and "b"
	 * yields "ab". An empty result, such as from an empty file, becomes null.
	 */
	public static String readLines(File file)
	{
		StringBuilder sb = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(file));  
			String line = null;
			while((line = reader.readLine())!=null)
				sb.append(line); 
		} catch (IOException e) {
			// An I/O failure appends -403 to whatever was already read, so the caller gets a
			// non-null string ending in that marker.
			sb.append(-403);
			Logger.logException(FileHelper.class, 3, e);
		} finally {
			IoUtils.closeQuietly(FileHelper.class, reader);
		}
		return sb.toString().isEmpty() ? null : sb.toString();
	}

	
	
	/**
	 * Returns true only if the file existed and the delete succeeded. A missing file gives false
	 * and nothing is logged.
	 */
	public static boolean deleteFile(File fFile)
	{
		boolean result = false;
		try {
			if (fFile.exists()) {
				Logger.log(FileHelper.class, 0, "deleting CachedConfigDataFromDisk");
				result = fFile.delete();				
			}
		} catch (Exception ex) {
			Logger.logException(FileHelper.class, 3, ex);
		}
		return result;
	}
}
