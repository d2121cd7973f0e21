/*
 * Turns text holding "{[id,name]}" or "{[id,name,topic]}" tokens into a SpannableString in which
 * each token becomes its name, colored, not underlined and clickable. getSpStr parses the tokens
 * into AtBean objects while swapping in the names. getAtBeanList then writes each name's position
 * in the new text onto those same beans, and getClickSpannableString reads the positions to set
 * one span per bean, so the calls must run in that order. getStrList reads the same tokens but
 * only collects names and topic ids.
 */
package com.comm.library;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.comm.library.service.publish.PublishServiceImplWarp;
import com.comm.library.service.user.UserServiceImplWarp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AitpeopleUtil {

    private static final String TAG = "AitpeopleUtil";

    private static Pattern PATTERN = Pattern.compile("(?<=\\{\\[)(.+?)(?=\\]\\})");

    /**
     * Replaces each "{[id,name]}" or "{[id,name,topic]}" token with its name and makes every name
     * clickable. A token with no second field stays as it is; the first field must parse as an
     * int, or the call throws.
     */
    public static SpannableString getSpStr(String cont, Activity activity) {
        String replaced = "";
        List<AtBean> atBeans = new ArrayList<>();
        final Matcher matcher = PATTERN.matcher(cont);
        while (matcher.find()) {
            String pre = "{[";
            String last = "]}";
            // group() lacks the braces, so the whole token is rebuilt here for replace() to find.
            String token = pre + matcher.group() + last;
            String[] split = matcher.group().split(",");
            if (split.length < 2) continue;
            // Only the id is trimmed; spaces around the name stay in the displayed text.
            int userId = Integer.valueOf(split[0].trim());
            String userName = split[1];
            String topicId = "";
            // Extra fields are ignored: "7,@Ann,x,y" keeps "@Ann" as the name and leaves the topic
            // empty, since only exactly three fields set one.
            if (split.length == 3) {
                topicId = split[2];
            }
            AtBean atBean = new AtBean(userId, userName, topicId);
            atBeans.add(atBean);
            // Matching runs over the original cont while the replacements pile up in replaced.
            // replace() swaps every copy of a token, so a repeated token is replaced once but
            // still adds one AtBean per occurrence.
            if (replaced == "") {
                replaced = cont.replace(token, userName);
            } else {
                replaced = replaced.replace(token, userName);
            }
        }
        if (replaced != "") {
            cont = replaced;
        }
        getAtBeanList(cont, atBeans);
        return getClickSpannableString(cont, atBeans, activity);
    }

    public static List<String> getStrList(String cont) {
        List<String> list = new ArrayList<>();
        final Matcher matcher = PATTERN.matcher(cont);

        StringBuilder topicStrBuilder = new StringBuilder();
        StringBuilder usernameStrBuilder = new StringBuilder();
        while (matcher.find()) {
            String[] split = matcher.group().split(",");
            if (split.length < 2) continue;
            String userName = split[1];
            String topicId = "";
            if (split.length == 3) {
                topicId = split[2];
            }
            if (topicId.isEmpty()) {
                usernameStrBuilder.append(userName.replace("#","").trim());
                usernameStrBuilder.append(",");
            } else {
                topicStrBuilder.append(topicId.trim());
                topicStrBuilder.append(",");
            }
        }
        list.add(usernameStrBuilder.toString());
        list.add(topicStrBuilder.toString());
        return list;
    }


    public static void getAtBeanList(String cont, List<AtBean> atBeans) {
        int index = 0;
        for (AtBean atBean : atBeans) {
            int found = cont.indexOf(atBean.getName(), index);
            if (found != -1) {
                index = found + atBean.getName().length();
                int startIndex = index - atBean.getName().length();
                int endIndex = index;
                atBean.setStartPos(startIndex);
                atBean.setEndPos(endIndex);
            }
        }
    }

    public static SpannableString getClickSpannableString(String text, List<AtBean> atBeans, Activity activity) {
        //这里使用SpannableString类，并通过他的setSpan方法来添加点击字段的颜色
        SpannableString spannableString = new SpannableString(text);

        //给SpannableString添加点击事件
        for (AtBean atBean : atBeans) {
            // A name starting with neither "@" nor "#" is still colored but does nothing on click.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableString.setSpan(new Clickable(v -> {
                if (atBean.getName().startsWith("@")) {
                    UserServiceImplWarp.INSTANCE.startUserCard(activity, atBean.getUserId());
                } else if (atBean.getName().startsWith("#")) {
                    PublishServiceImplWarp.INSTANCE.starTopic(activity, atBean.getName().replace("#","").trim());
                }
            }, ColorUtils.getColor(R.color.colorFF3377)), atBean.getStartPos(), atBean.getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static class Clickable extends ClickableSpan implements View.OnClickListener {
        private View.OnClickListener mListener;
        int color;

        public Clickable(View.OnClickListener mListener, int color) {
            this.mListener = mListener;
            if (color == 0) {
                this.color = Color.BLUE;
            } else {
                this.color = color;
            }
        }

        /**
         * 将点击转交给传入的监听器
         */
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {//修改颜色并去掉下划线
            // super applies the link color and underline first, so the two calls after it override
            // them only because they come later.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
