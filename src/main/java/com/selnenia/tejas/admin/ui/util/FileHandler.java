package com.selnenia.tejas.admin.ui.util;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Has utility methods to handle binary files.
 *
 */
public class FileHandler implements Serializable {
	
	/**
	 * Unique Id generated for the class
	 */
	private static final long serialVersionUID = -3786139114818378716L;
	
	/**
	 * This method <code>convertFileToByteArray</code> 
	 * will be used to convert the 
	 * given file to byte[]
	 * @param filePath String, path of the file
	 * @return byte[] containing the file contents
	 * @throws IOException exception thrown while reading the file
	 */
	public static byte[] convertFileToByteArray(String filePath) throws IOException
	{
		byte[] data = null;
		Path path = Paths.get(filePath);	 
		data = Files.readAllBytes(path);
		return data;
	}

}
