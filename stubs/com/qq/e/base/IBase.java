// Stand-in for the GDT ad SDK's com.qq.e.base.IBase (the SDK can't be had here).
// A marker the app's activities carry; it has no members.
package com.qq.e.base;

public interface IBase {
}
