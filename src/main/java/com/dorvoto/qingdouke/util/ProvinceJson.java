/*
 * Supplies a fixed table of China's 34 provincial-level divisions as one JSON string constant. The
 * class does no parsing or lookup, so every reader must parse the text itself. Each array element
 * is an object with a numeric ProID, a Chinese name, a numeric ProSort and a Chinese ProRemark
 * category. The constant is built only from string literals joined with +, which makes it a
 * compile-time constant. The compiler therefore folds it into one string and copies it into each
 * class that reads ProvinceJson.JSON, so changing it means recompiling those classes too.
 */
package com.dorvoto.qingdouke.util;

/**
 * ProID and ProSort are two separate numberings. ProID runs 1 through 34 in array order, while
 * ProSort holds each value from 1 to 34 exactly once, in a different order. Sorting by ProSort
 * groups the entries by ProRemark: the four 直辖市 entries take 1 to 4, the 省份 entries take 5 to 27,
 * the 自治区 entries take 28 to 32 and the two 特别行政区 entries take 33 and 34. For example, 重庆市 has
 * ProID 27 but ProSort 4, so it sorts ahead of 河北省, which has ProID 3 and ProSort 5.
 */
public class ProvinceJson {
    /**
     * Every line ends in two spaces and a newline, and two more spaces follow the closing bracket.
     * JSON treats all of this as whitespace, so a standard parser reads the same 34 objects it
     * would read from compact text. Entries are separated by "}, {", so a new object goes between
     * two existing ones with its own comma. Giving it an unused ProID and an unused ProSort keeps
     * both numberings free of duplicates. The numbers are unquoted, so they parse as JSON numbers,
     * while name and ProRemark parse as strings.
     */
    public static final String JSON = "[{  \n" +
            "    \"ProID\": 1,  \n" +
            "    \"name\": \"北京市\",  \n" +
            "    \"ProSort\": 1,  \n" +
            "    \"ProRemark\": \"直辖市\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 2,  \n" +
            "    \"name\": \"天津市\",  \n" +
            "    \"ProSort\": 2,  \n" +
            "    \"ProRemark\": \"直辖市\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 3,  \n" +
            "    \"name\": \"河北省\",  \n" +
            "    \"ProSort\": 5,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 4,  \n" +
            "    \"name\": \"山西省\",  \n" +
            "    \"ProSort\": 6,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 5,  \n" +
            "    \"name\": \"内蒙古自治区\",  \n" +
            "    \"ProSort\": 32,  \n" +
            "    \"ProRemark\": \"自治区\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 6,  \n" +
            "    \"name\": \"辽宁省\",  \n" +
            "    \"ProSort\": 8,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 7,  \n" +
            "    \"name\": \"吉林省\",  \n" +
            "    \"ProSort\": 9,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 8,  \n" +
            "    \"name\": \"黑龙江省\",  \n" +
            "    \"ProSort\": 10,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 9,  \n" +
            "    \"name\": \"上海市\",  \n" +
            "    \"ProSort\": 3,  \n" +
            "    \"ProRemark\": \"直辖市\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 10,  \n" +
            "    \"name\": \"江苏省\",  \n" +
            "    \"ProSort\": 11,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 11,  \n" +
            "    \"name\": \"浙江省\",  \n" +
            "    \"ProSort\": 12,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 12,  \n" +
            "    \"name\": \"安徽省\",  \n" +
            "    \"ProSort\": 13,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 13,  \n" +
            "    \"name\": \"福建省\",  \n" +
            "    \"ProSort\": 14,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 14,  \n" +
            "    \"name\": \"江西省\",  \n" +
            "    \"ProSort\": 15,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 15,  \n" +
            "    \"name\": \"山东省\",  \n" +
            "    \"ProSort\": 16,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 16,  \n" +
            "    \"name\": \"河南省\",  \n" +
            "    \"ProSort\": 17,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 17,  \n" +
            "    \"name\": \"湖北省\",  \n" +
            "    \"ProSort\": 18,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 18,  \n" +
            "    \"name\": \"湖南省\",  \n" +
            "    \"ProSort\": 19,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 19,  \n" +
            "    \"name\": \"广东省\",  \n" +
            "    \"ProSort\": 20,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 20,  \n" +
            "    \"name\": \"海南省\",  \n" +
            "    \"ProSort\": 24,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 21,  \n" +
            "    \"name\": \"广西壮族自治区\",  \n" +
            "    \"ProSort\": 28,  \n" +
            "    \"ProRemark\": \"自治区\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 22,  \n" +
            "    \"name\": \"甘肃省\",  \n" +
            "    \"ProSort\": 21,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 23,  \n" +
            "    \"name\": \"陕西省\",  \n" +
            "    \"ProSort\": 27,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 24,  \n" +
            "    \"name\": \"新疆维吾尔自治区\",  \n" +
            "    \"ProSort\": 31,  \n" +
            "    \"ProRemark\": \"自治区\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 25,  \n" +
            "    \"name\": \"青海省\",  \n" +
            "    \"ProSort\": 26,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 26,  \n" +
            "    \"name\": \"宁夏回族自治区\",  \n" +
            "    \"ProSort\": 30,  \n" +
            "    \"ProRemark\": \"自治区\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 27,  \n" +
            "    \"name\": \"重庆市\",  \n" +
            "    \"ProSort\": 4,  \n" +
            "    \"ProRemark\": \"直辖市\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 28,  \n" +
            "    \"name\": \"四川省\",  \n" +
            "    \"ProSort\": 22,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 29,  \n" +
            "    \"name\": \"贵州省\",  \n" +
            "    \"ProSort\": 23,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 30,  \n" +
            "    \"name\": \"云南省\",  \n" +
            "    \"ProSort\": 25,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 31,  \n" +
            "    \"name\": \"西藏自治区\",  \n" +
            "    \"ProSort\": 29,  \n" +
            "    \"ProRemark\": \"自治区\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 32,  \n" +
            "    \"name\": \"台湾省\",  \n" +
            "    \"ProSort\": 7,  \n" +
            "    \"ProRemark\": \"省份\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 33,  \n" +
            "    \"name\": \"澳门特别行政区\",  \n" +
            "    \"ProSort\": 33,  \n" +
            "    \"ProRemark\": \"特别行政区\"  \n" +
            "}, {  \n" +
            "    \"ProID\": 34,  \n" +
            "    \"name\": \"香港特别行政区\",  \n" +
            "    \"ProSort\": 34,  \n" +
            "    \"ProRemark\": \"特别行政区\"  \n" +
            "}]  ";
}
