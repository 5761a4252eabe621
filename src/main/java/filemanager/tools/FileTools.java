/*
 * Returns the final name element of a path string, for example "a.cip" from "target/a.cip".
 */
package filemanager.tools;

import java.io.File;

/**
 * File location helpers.
 */
public class FileTools {

    public static String getFileName(String location) {
        return new File(location).getName();
    }
}
