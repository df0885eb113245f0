// The CommonJS source of renletix.braze: its methods are native, in RenletixBrazeModule.
