/*
 * Rewrites a parsed jsoup Document in place so its content fits a narrow view: images and embeds
 * are limited to the container width, links may break long words, and embeds get playback
 * controls. fixHtmlContent applies all three passes.
 */
package com.baidu.commonlib.util;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 解析html中的一些标签
 */

public class HtmlDocUtil {
    public static void fixA(Document document) {
        Elements elements = document.select("a");
        for (Element element : elements) {
            // Setting the attribute replaces any existing inline style on the element rather than
            // appending to it.
            element.attr("style", "word-break: break-word");
        }
    }

    public static void fixEmbed(Document document) {
        Elements embeds = document.select("embed");
        for (Element embed : embeds) {
            embed.attr("style", "max-width: 100%; height: auto;");
            embed.attr("controls", "controls");
        }

        // Only the first embed is renamed to a video tag; later embeds keep their tag but still
        // carry the style and controls set above.
        Element firstEmbed = document.selectFirst("embed");
        if (firstEmbed != null) {
            firstEmbed.tagName("video");
        }
    }

    public static void fixImg(Document document) {
        Elements imgs = document.select("img");
        for (Element img : imgs) {
            img.attr("style", "max-width: 100%; height: auto;");
        } 
    }

    public static void fixHtmlContent(Document document) {
        fixImg(document);
        fixA(document);
        fixEmbed(document);
    }
}
