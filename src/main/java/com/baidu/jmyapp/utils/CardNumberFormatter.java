/*
 * Keeps the cursor in place while card-number text is reformatted into groups of four separated by
 * spaces. The start, before and count arguments follow TextWatcher.onTextChanged, and addSpaces
 * builds the grouped string.
 */
package com.baidu.jmyapp.utils;

import android.widget.EditText;

public class CardNumberFormatter {

    public static void formatCardInput(EditText editText, CharSequence s, int start, int before, int count) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        // A paste that begins at index 4 or earlier and ends at 9 or later moves the selection
        // forward 2. A paste starting at 5 to 9, or a shorter one starting earlier, moves it 1.
        // Pastes starting after 9 leave it unchanged.
        if( before == 0 && count >= 2 ) {  // 表示粘贴
            if( start <= 4 ) {
                if( start + count >= 9 ) {
                    selectionStart += 2;
                    selectionEnd += 2;
                } else {
                    selectionStart += 1;
                    selectionEnd += 1;
                }
            } else if( start <= 9 ) {
                selectionStart += 1;
                selectionEnd += 1;
            }
        }

        // setText notifies every attached TextWatcher again.
        editText.setText(s.toString());

        // Both ends are clamped to the range 0 to length, because setSelection throws for indexes
        // outside the text.
        if( selectionStart > s.toString().length() ) {
            selectionStart = s.toString().length();
        }
        if( selectionStart < 0 ) {
            selectionStart = 0;
        }
        if( selectionEnd > s.toString().length() ) {
            selectionEnd = s.toString().length();
        }
        if( selectionEnd < 0 ) {
            selectionEnd = 0;
        }

        editText.setSelection(selectionStart, selectionEnd);

        // Runs only after a single typed character and only while the text is shorter than 14
        // characters.
        if( before == 0 && count == 1 && editText.getSelectionEnd() > 0 && s.length() < 14 ) {  //普通手动输入的情况下
            if( s.charAt(editText.getSelectionEnd() - 1) == ' ' ) {  //上一个字符是空格
                editText.setSelection(editText.getSelectionEnd() + 1);  //光标后移一位
            }
        }

    }

    public static String addSpaces(CharSequence s, int index) {
        StringBuffer buffer = new StringBuffer();
        // Every character of s is counted, spaces included, so s should hold digits only. Example:
        // "123456789" with index 4 gives "12345678 9", while index -1 gives "1234 5678 9".
        for( int i = 0; i < s.length(); ++i ) {
            if( i == 0 ) {
                //第一个字符前不加空格
            } else if( i != index && i % 4 == 0 ) {
                //如果当前位置不是删除的位置,且当前位置是4的倍数,就加个空格
                buffer.append(" ");
            }
            buffer.append(s.charAt(i));
        }
        return buffer.toString();
    }
}
