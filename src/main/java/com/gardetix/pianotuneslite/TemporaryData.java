package com.gardetix.pianotuneslite;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The settings kept between starts, in the binary file at filePath.
 */
public class TemporaryData {

	public String filePath = "";
	/**
	 * The key labels: 1 digits, 2 letters, 3 solfege.
	 */
	public int keyboardtype = 1;

	/**
	 * Reads keyboardtype from filePath. A file that is missing or can't be read leaves the values
	 * as they are.
	 */
	public void DeSerialize()
	{
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(filePath));
			try {
				keyboardtype = in.readInt();
			} finally {
				in.close();
			}
		} catch (IOException ex)
		{
		}
	}
}
