/*
 * Byte type codes, numbered from zero to four.
 */
package app.util;

public interface ModeConstants
{
    // 类型
    byte TYPE_ZERO = 0;
    byte TYPE_ONE = 1;
    byte TYPE_TWO = 2;
    byte TYPE_THREE = 3;
    byte TYPE_FOUR = 4;
}
