/*
 * Plain data holder for one calendar list row: a date, display text, a section name, a row type
 * (normal cell or section header) and a span size from one to five, defaulting to a normal row
 * spanning five.
 */
package com.baidu.jmyapp.widget.calendar;

import java.util.Date;

public class CalendarItem {
  public final static int TYPE_NORMAL = 1;
  public final static int TYPE_HEADER = 2;

  public static final int SPAN_SINGLE = 1;
  public static final int SPAN_DOUBLE = 2;
  public static final int SPAN_TRIPLE = 3;
  public static final int SPAN_QUAD = 4;
  public static final int SPAN_FIVE = 5;

  Date date;
  String text;
  /**
   * Section name that both calendar decorations read by adapter position to label header rows.
   */
  String section;
  int type = TYPE_NORMAL;
  public int size = SPAN_FIVE;

  public Date getDate() {
    return date;
  }

  public String getText() {
    return text;
  }

  public int getSize() {
    return size;
  }

  public int getType() {
    return type;
  }

  public String getSection() {
    return section;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setSection(String section) {
    this.section = section;
  }
}
