// Stand-in for KotlinPleaseAnimate's Expectations, under the name the add-photo and like animations use (animator.AnimatorBuilder).
package animator;

import com.github.florent37.kotlinpleaseanimate.Expectations;

public class AnimatorBuilder extends Expectations {
}
