package tum.in.net.psn.log_topo.NetworkModels.GENERATED

/**
 * An equality type class, and eq, which calls the implicit instance in scope.
 */
object HOL {

trait equal[A] {
  val `HOL.equal`: (A, A) => Boolean
}

def eq[A : equal](a: A, b: A): Boolean = implicitly[equal[A]].`HOL.equal`(a, b)

}
