/*
 * Fills fields marked with InjectView by reflection. Each field name is turned into an id name by
 * toIdName, looked up as an id resource in the app's package, and searched for under the given
 * root view. Fields are handled for every class from the target's own class up to, but not
 * including, Object. A field whose view is not found is logged and left unchanged.
 */
package com.wellebex.base.annotation;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 为 {@link InjectView} 字段赋值，父类中的字段一并处理
 */
public class ViewInjector {

    private static final String TAG = "ViewInjector";

    /**
     * @param target 声明字段的对象（Activity 或 Fragment）
     * @param root   在其中查找视图
     */
    public static void inject(Object target, View root) {
        String packageName = root.getContext().getPackageName();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(InjectView.class)) {
                    continue;
                }
                // getIdentifier returns 0 when no such id exists, so findViewById is skipped in
                // that case.
                int id = root.getResources().getIdentifier(toIdName(field.getName()), "id", packageName);
                View view = id == 0 ? null : root.findViewById(id);
                if (view == null) {
                    Log.w(TAG, "no view " + toIdName(field.getName()) + " for " + c.getName() + "." + field.getName());
                    continue;
                }
                try {
                    // setAccessible lets private fields, such as MainActivity's toolbar, be
                    // assigned.
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * userBtnReg -> user_btn_reg, patTvDetailLLBuild -> pat_tv_detail_l_l_build
     */
    public static String toIdName(String fieldName) {
        // Each capital letter becomes an underscore plus its lower-case form, and other characters
        // are kept. A leading capital therefore gives a leading underscore, so "Title" becomes
        // "_title".
        StringBuilder sb = new StringBuilder();
        for (char ch : fieldName.toCharArray()) {
            if (Character.isUpperCase(ch)) {
                sb.append('_').append(Character.toLowerCase(ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
