/*
 * Back stack of SystemMainPage entries held in a LinkedList, with the top at the last element.
 * push ignores a page that is already present, so each page appears at most once.
 */
package com.huawei.hiscenario.util;

import com.huawei.hiscenario.create.bean.SystemMainPage;

import java.util.LinkedList;

/**
 * 主页面返回栈
 *
 */
public class ArrayStack {

    private LinkedList<SystemMainPage> stack = new LinkedList<>();

    /**
     * 获取栈总大小
     *
     * @return 总大小
     */
    public int getSize() {
        // Returns 0 when the stack is empty.
        return stack == null ? 0 : stack.size();
    }

    /**
     * push SystemMainPage
     *
     * @param element element
     */
    public void push(SystemMainPage element) {
        // contains compares by equals. Pushing a page that is already present leaves it where it
        // is and does not move it to the top.
        if (stack.contains(element)) {
            return;
        }
        stack.add(element);
    }

    /**
     * 获取栈顶主页
     *
     * @return 返回主页
     */
    public SystemMainPage getSystemMainPage() {
        // LinkedList.getLast throws NoSuchElementException on an empty list, so check getSize
        // first.
        return stack.getLast();
    }

    /**
     * 弹出栈顶页面
     *
     */
    public void popBackStack() {
        // Popping an empty stack does nothing.
        if (stack.size() == 0) {
            return;
        }
        stack.removeLast();
    }


}
