/*
 * Holds the tordara and temp directories in static fields. Each getter returns null until its
 * setter has run, and getInstance lazily creates an instance that holds no state of its own.
 */
package com.tordara;

import java.io.File;

public final class StoragePaths {
  private static File tempDir;
  private static File tordaraDir;
  private static StoragePaths instance;

  public static StoragePaths getInstance()
  {
    if (instance == null) instance = new StoragePaths();
    return instance;
  }

  public static void setTordaraDir(File f)
  {
    tordaraDir = f;
  }

  public static void setTempDir(File f)
  {
    tempDir = f;
  }

  public static File getTordaraDir()
  {
    return tordaraDir;
  }

  public static File getTempDir()
  {
    return tempDir;
  }
}
