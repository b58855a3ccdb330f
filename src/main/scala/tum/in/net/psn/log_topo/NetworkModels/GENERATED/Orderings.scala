package tum.in.net.psn.log_topo.NetworkModels.GENERATED

/**
 * A type class for ordering: two relations, plus marker subtraits preorder, order and linorder;
 * less calls the implicit instance.
 */
object Orderings {

trait ord[A] {
  val `Orderings.less_eq`: (A, A) => Boolean
  val `Orderings.less`: (A, A) => Boolean
}
def less[A](a: A, b: A)(implicit A: ord[A]): Boolean = A.`Orderings.less`(a, b)

trait preorder[A] extends ord[A]

trait order[A] extends preorder[A]

trait linorder[A] extends order[A]

}
