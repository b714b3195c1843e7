// 替身：icepick 的 @State
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface State {
}
