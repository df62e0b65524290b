/*
 * Orders files by the part of the name before the first dot, with every "temp_" removed. It
 * compares numerically when both parts parse as int and as strings otherwise.
 */
package com.tordara;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator
    implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    return compareByName((File) o1, (File) o2);
  }

  private static int compareByName(File o1, File o2)
  {
    String name1 = o1.getName().split("\\.")[0].replace("temp_", "");
    String name2 = o2.getName().split("\\.")[0].replace("temp_", "");
    int comparison;
    try
    {
      // For 9.png and temp_10.png this puts 9 before 10, where string order would put "10" first.
      comparison = Integer.valueOf(name1).compareTo(Integer.valueOf(name2));
    }
    catch (NumberFormatException e)
    {
      comparison = name1.compareTo(name2);
    }
    return comparison;
  }
}
