// A type under a renamed name that only app/order/ui/DeferredAction kind 4 (FormScreen's argument) names; no code reads a member of it, so a plain declaration.
package forms

class FormData
