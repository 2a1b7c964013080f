// Stand-in for hjq Toaster (com.hjq.toast.config.IToastStrategy): takes the style later toasts use.
package com.hjq.toast.config;

public interface IToastStrategy {
    void bindStyle(IToastStyle style);
}
