// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves here: a placeholder
// shown in place of a view while its content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
