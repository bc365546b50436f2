// Stand-in for the UC game SDK (cn.uc.gamesdk, a vendor jar no registry serves): marks a receiver
// method with the number of the SDK event it handles.
package cn.uc.gamesdk.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    int event();
}
