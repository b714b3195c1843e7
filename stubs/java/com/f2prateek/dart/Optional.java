// 替身：Dart 的 @Optional
package com.f2prateek.dart;

import java.lang.annotation.*;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Optional {
}
